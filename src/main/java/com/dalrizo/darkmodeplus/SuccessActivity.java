/*
 * Opened from the home screen's success card. It loads an adaptive banner and wires three buttons:
 * one opens InformationActivity, and two open web addresses read from string resources. Back and
 * the up arrow both go through the shared interstitial helper before finishing, in the same way as
 * the settings screen.
 */
package com.dalrizo.darkmodeplus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.helpers.InterstitialHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SuccessActivity extends AppCompatActivity {
    public Button howItWorkButton,supportedAppsButton,faqButton;
    public AdView adView;
    public FrameLayout adContainer;
    @Override
    public void onBackPressed() {
        // The activity closes only from onFinished, so a back press does nothing visible until the
        // helper calls back.
        InterstitialHelper.getInstance().show(SuccessActivity.this, new InterstitialHelper.InterstitialCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title and up arrow are set only when the theme provides an action bar; without
            // one both are skipped.
            actionBar.setTitle(getResources().getString(R.string.success));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //adview

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Calculate the screen width in dp units
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Truncating dp conversion: for example, 1440 px at density 3.5 gives 411.4, stored as 411
        // dp, which sizes the anchored banner.
        int width = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        howItWorkButton=findViewById(R.id.buttonHowItWork);
        supportedAppsButton=findViewById(R.id.buttonSupportedApps);
        faqButton=findViewById(R.id.buttonFAQ);
        howItWorkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app explanation screen, started from the application context.
                Intent intent=new Intent(getApplicationContext(),InformationActivity.class);
                startActivity(intent);
            }
        });

        supportedAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from a string resource, so the link can change without code
                // changes.
                Intent intent=new Intent(Intent.ACTION_VIEW,
                        Uri.parse(SuccessActivity.this.getResources().getString(R.string.url_supported_apps)));
                startActivity(intent);
            }
        });

        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FAQ link is handled the same way, from its own string resource.
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(SuccessActivity.this.getResources().getString(R.string.faq_url)));
                startActivity(intent);
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow triggers the interstitial back flow, and the result of super is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }
}
