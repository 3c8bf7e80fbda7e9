/*
 * Shows a preference screen inflated from root_preferences, with an adaptive banner ad below it.
 * Both the back button and the action-bar up arrow go through the shared interstitial helper, and
 * the activity finishes only when the helper reports it is done.
 */
package com.dalrizo.darkmodeplus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import app.ads.helpers.InterstitialHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * The fragment is a public static nested class, so the fragment manager can re-create it by
     * reflection after a configuration change.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        public Context context;
        public Activity activity;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
    @Override
    public void onBackPressed() {
        // finish runs only inside onFinished, so the screen stays open until the helper calls
        // back.
        InterstitialHelper.getInstance().show(SettingsActivity.this, new InterstitialHelper.InterstitialCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // The fragment is replaced on every onCreate, including re-creation, so a restored
        // instance is swapped for a fresh one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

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
        // Same dp conversion as the home screen: for example, 720 px at density 2.0 gives 360 dp.
        int width = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses the interstitial back path. The result of super is still returned
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }
}
