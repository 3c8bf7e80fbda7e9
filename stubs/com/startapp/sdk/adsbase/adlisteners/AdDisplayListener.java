// Stand-in for the StartApp SDK (see StartAppSDK): hears whether an interstitial was shown and closed.
package com.startapp.sdk.adsbase.adlisteners;

public interface AdDisplayListener {
    void adHidden();

    void adNotDisplayed();
}
