/*
 * Acts as the launch screen. It starts Mobile Ads initialization, preloads the shared interstitial
 * and turns off the StartApp splash. After a fixed 3-second delay it shows the interstitial, and
 * once that finishes it opens MainActivity and closes itself.
 */
package com.dalrizo.darkmodeplus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helpers.InterstitialHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Splash_Screen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash__screen);

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The completion callback is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Loading starts here so the interstitial has the 3-second delay to become ready before
        // show is called.
        InterstitialHelper.getInstance().load(this);

        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableSplash();


        // The no-argument Handler posts to the looper of the current thread, which is the main
        // thread inside onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InterstitialHelper.getInstance().show(Splash_Screen.this, new InterstitialHelper.InterstitialCallback() {
                    @Override
                    public void onFinished() {
                        // Splash delay ke baad main activity par jao
                        startActivity(new Intent(Splash_Screen.this, MainActivity.class));
                        // Finishing removes the splash from the back stack, so back from
                        // MainActivity does not return to it.
                        finish();
                    }
                });
            }
        }, 3000); // 3 second delay for splash screen
    }
}
