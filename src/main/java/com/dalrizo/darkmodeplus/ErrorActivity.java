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

import b.b.k.l;

import com.ads.interstitial.InterstitialHelper;
import c.c.b.b.a.f;
import c.c.b.b.a.g;
import c.c.b.b.a.i;

public class ErrorActivity extends l {

    // Ad View
    public FrameLayout adContainer;
    public i adView;
    public Button faqButton;
    public Button settingsButton;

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
        setContentView(R.layout.activity_error);

        // Get the Action Bar
        b.b.k.a_2 actionBar = s();

        // Check if needed
        if (actionBar != null) {
            // Set Title
            actionBar.k(getResources().getString(R.string.error));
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

        faqButton = (Button) findViewById(R.id.buttonFaq);
        faqButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Go to Website
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.faq_url)));
                startActivity(browserIntent);
            }
        });

        // Settings button
        settingsButton = (Button) findViewById(R.id.buttonOpenSettings);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8 (Oreo)
            settingsButton.setVisibility(View.VISIBLE);
        } else {
            settingsButton.setVisibility(View.GONE);
        }

        settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Open Android's Display Settings
                try {
                    if (android.os.Build.VERSION_CODES.O == Build.VERSION.SDK_INT || android.os.Build.VERSION_CODES.O_MR1 == Build.VERSION.SDK_INT) { // Android 8 (Oreo)
                        // Open Display' settings in specific case
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
                    } else if (android.os.Build.VERSION_CODES.P >= Build.VERSION.SDK_INT) { // <=  Android 9 (Pie)
                        // Open Display' settings (<= Android 9 Pie)
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
                    } else if (android.os.Build.VERSION_CODES.Q == Build.VERSION.SDK_INT) { // Android 10
                        // Open Display' settings (Android 10)
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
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
