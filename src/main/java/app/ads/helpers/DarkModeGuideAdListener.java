/*
 * A promo tile handler: its tap sends the activity to this fixed Play Store address.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class DarkModeGuideAdListener extends StoreLinkListener {
    public DarkModeGuideAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.guide");
    }
}
