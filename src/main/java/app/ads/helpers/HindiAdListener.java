/*
 * A promo tile listener that hands StoreLinkListener this fixed store URL to open on a tap.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class HindiAdListener extends StoreLinkListener {
    public HindiAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.hindi");
    }
}
