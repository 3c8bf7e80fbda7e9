/*
 * Gives StoreLinkListener one fixed store address, which a tap on the tile opens as a VIEW intent.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class StatusAdListener extends StoreLinkListener {
    public StatusAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.status");
    }
}
