/*
 * Gives StoreLinkListener a single fixed Play Store URL, so the tile's tap opens that store page.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class DarkWebGuideAdListener extends StoreLinkListener {
    public DarkWebGuideAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.darkwebguide");
    }
}
