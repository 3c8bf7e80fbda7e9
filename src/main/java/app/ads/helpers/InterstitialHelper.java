package app.ads.helpers;

import android.app.Activity;
import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * The one StartApp interstitial shown between screens. The splash loads it; show() hands control
 * back through the callback once the ad closes, or at once when no ad could be shown.
 */
public class InterstitialHelper {
    private static final InterstitialHelper instance = new InterstitialHelper();
    private StartAppAd interstitial;

    public interface InterstitialCallback {
        void onFinished();
    }

    public static InterstitialHelper getInstance() {
        return instance;
    }

    public void load(Context context) {
        interstitial = new StartAppAd(context.getApplicationContext());
        interstitial.loadAd();
    }

    public void show(Activity activity, final InterstitialCallback callback) {
        if (interstitial == null) {
            load(activity);
        }
        StartAppAd shown = interstitial;
        // An interstitial shows once, so the next one starts loading for the following screen.
        load(activity);
        shown.showAd(new AdDisplayListener() {
            @Override
            public void adHidden() {
                callback.onFinished();
            }

            @Override
            public void adNotDisplayed() {
                callback.onFinished();
            }
        });
    }
}
