// Stand-in for the Google Mobile Ads SDK (see MobileAds): a request carries nothing, as no ad
// network receives it.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
