/*
 * Binds StoreLinkListener to one fixed Play Store URL, opened when its tile is tapped.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class BlurAdListener extends StoreLinkListener {
    public BlurAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.blur");
    }
}
