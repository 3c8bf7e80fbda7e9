/*
 * Shows an information screen with two panels, each holding a car image, whose backgrounds are set
 * from the black and white color resources. Like the other screens, it adds an anchored adaptive
 * banner sized to the screen width in dp. Both back and up presses show an interstitial before the
 * activity finishes.
 */
package com.dalrizo.darkmodeplus;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.helpers.InterstitialHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class InformationActivity extends AppCompatActivity {

    public LinearLayout blackLayout;
    public ImageView blackCarImage;
    public LinearLayout whiteLayout;
    public ImageView whiteCarImage;

    // Ad View
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // The activity closes only when the helper's onFinished callback runs, not directly on the
        // press.
        InterstitialHelper.getInstance().show(this, new InterstitialHelper.InterstitialCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        // Get the Action Bar
        ActionBar actionBar = getSupportActionBar();

        // Check if needed
        if (actionBar != null) {
            // Set Title
            actionBar.setTitle(getResources().getString(R.string.information));
            // Set Home Back Button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives dp; for example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        // These views must exist in activity_information, or the calls below will fail on null.
        blackLayout = findViewById(R.id.linearLayoutBlack);
        whiteLayout = findViewById(R.id.linearLayoutWhite);
        blackCarImage = findViewById(R.id.imageViewCarBlack);
        whiteCarImage = findViewById(R.id.imageViewCarWhite);

        // The panel colors are set in code from resources, so changing the color values changes
        // both panels.
        blackLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        whiteLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    // On Option Item Selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through the same interstitial path as the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
