/*
 * A tile listener whose click starts a VIEW intent for this one Play Store page.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class DiwaliAdListener extends StoreLinkListener {
    public DiwaliAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.diwali");
    }
}
