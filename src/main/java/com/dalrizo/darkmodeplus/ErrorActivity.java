/*
 * Shows an error help screen with an FAQ button and a button that opens the system display
 * settings, plus the same banner ad and interstitial-before-close flow as the other screens. The
 * FAQ button opens a URL from string resources in whatever app handles it. The settings button is
 * shown only on API 26 and above. Any failure to start the settings screen is reported in a toast
 * rather than thrown. The banner is sized in onCreate, and back or up presses finish the activity
 * only after the interstitial helper calls back.
 */
package com.dalrizo.darkmodeplus;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.helpers.InterstitialHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ErrorActivity extends AppCompatActivity {

    // Ad View
    public FrameLayout adContainer;
    public AdView adView;
    public Button faqButton;
    public Button settingsButton;

    @Override
    public void onBackPressed() {
        // finish is deferred to onFinished, so the screen stays visible until the interstitial
        // flow ends.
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
        setContentView(R.layout.activity_error);

        // Get the Action Bar
        ActionBar actionBar = getSupportActionBar();

        // Check if needed
        if (actionBar != null) {
            // Set Title
            actionBar.setTitle(getResources().getString(R.string.error));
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

        // Width in dp, truncated; for example, 1440 px at density 3.5 gives 411.4, which becomes
        // 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        faqButton = findViewById(R.id.buttonFaq);
        faqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Go to Website
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.faq_url)));
                startActivity(browserIntent);
            }
        });

        // Settings button
        settingsButton = findViewById(R.id.buttonOpenSettings);

        // GONE rather than INVISIBLE, so on API levels below 26 the hidden button takes up no
        // layout space.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8 (Oreo)
            settingsButton.setVisibility(View.VISIBLE);
        } else {
            settingsButton.setVisibility(View.GONE);
        }

        settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Open Android's Display Settings
                try {
                    // All three branches start the same display settings intent. The first takes
                    // API 26 and 27, the second takes 28, and the third takes 29 and above, so
                    // every visible-button case opens the settings.
                    if (android.os.Build.VERSION_CODES.O == Build.VERSION.SDK_INT || android.os.Build.VERSION_CODES.O_MR1 == Build.VERSION.SDK_INT) { // Android 8 (Oreo)
                        // Open Display' settings in specific case
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
                    } else if (android.os.Build.VERSION_CODES.P >= Build.VERSION.SDK_INT) { // <=  Android 9 (Pie)
                        // Open Display' settings (<= Android 9 Pie)
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
                    } else if (android.os.Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) { // >= Android 10
                        // Open Display' settings (>= Android 10)
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
                    }
                } catch (Exception e) {
                    // Catches startup failures such as no activity handling the intent, and shows
                    // the exception text briefly instead of crashing.
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // On Option Item Selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through onBackPressed, so it shows the interstitial as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
