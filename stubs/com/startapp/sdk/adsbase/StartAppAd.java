// Stand-in for the StartApp SDK (see StartAppSDK): an interstitial that loads nothing, so showing it
// reports that no ad was displayed.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    /** There is no SDK splash ad to turn off. */
    public static void disableSplash() {
    }

    public void loadAd() {
    }

    /** Returns whether an ad was shown: never, as none was loaded. */
    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed();
        return false;
    }
}
