/*
 * Binds one fixed Play Store address to a tile; the inherited onClick opens it.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class FaceMaskAdListener extends StoreLinkListener {
    public FaceMaskAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.facemask");
    }
}
