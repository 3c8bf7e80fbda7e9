package com.dalrizo.darkmodeplus;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.k.l;

import com.ads.interstitial.InterstitialHelper;
import c.c.b.b.a.f;
import c.c.b.b.a.g;
import c.c.b.b.a.i;

public class InformationActivity extends l {

    public LinearLayout blackLayout;
    public ImageView blackCarImage;
    public LinearLayout whiteLayout;
    public ImageView whiteCarImage;

    // Ad View
    public FrameLayout adContainer;
    public i adView;

    @Override
    public void onBackPressed() {
        InterstitialHelper.getInstance().showInterstitial(this, new InterstitialHelper.InterstitialCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
        f.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        // Get the Action Bar
        b.b.k.a_2 actionBar = s();

        // Check if needed
        if (actionBar != null) {
            // Set Title
            actionBar.k(getResources().getString(R.string.information));
            // Set Home Back Button
            actionBar.i(true);
        }

        adContainer = (FrameLayout)findViewById(R.id.ad_view_container);
        adView = new c.c.b.b.a.i(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adContainer.addView(adView);

        f.a_2 builder = new f.a_2();
        f adRequest = new f(builder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        g adSize = g.a(this, adWidth);
        adView.setAdSize(adSize);

        adView.a(adRequest);

        blackLayout = (LinearLayout) findViewById(R.id.linearLayoutBlack);
        whiteLayout = (LinearLayout) findViewById(R.id.linearLayoutWhite);
        blackCarImage = (ImageView) findViewById(R.id.imageViewCarBlack);
        whiteCarImage = (ImageView) findViewById(R.id.imageViewCarWhite);

        blackLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        whiteLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    // On Option Item Selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
