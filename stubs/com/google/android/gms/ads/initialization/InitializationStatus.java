// Stand-in for the Google Mobile Ads SDK (see MobileAds): the status that initialize reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
