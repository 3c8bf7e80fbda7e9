/*
 * A promo tile listener that opens this single Play Store page when the tile is tapped.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class WhatsCropAdListener extends StoreLinkListener {
    public WhatsCropAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.whatscrop");
    }
}
