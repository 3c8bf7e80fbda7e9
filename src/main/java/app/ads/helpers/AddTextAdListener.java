/*
 * A promo tile listener that opens one fixed Play Store page in a VIEW intent when tapped.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class AddTextAdListener extends StoreLinkListener {
    public AddTextAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.addtext");
    }
}
