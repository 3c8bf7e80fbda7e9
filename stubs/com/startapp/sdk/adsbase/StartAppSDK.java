// Stand-in for the StartApp SDK, which no registry here serves. It is an ad service: there is no ad
// network behind it, so no ad, test or real, is ever loaded.
package com.startapp.sdk.adsbase;

public class StartAppSDK {

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
