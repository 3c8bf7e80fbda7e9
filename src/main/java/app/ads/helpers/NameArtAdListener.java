/*
 * A tile handler whose tap opens this fixed Play Store URL through StoreLinkListener.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class NameArtAdListener extends StoreLinkListener {
    public NameArtAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.nameart");
    }
}
