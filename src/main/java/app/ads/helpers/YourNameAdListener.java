/*
 * Binds a tile to one fixed Play Store URL, which the inherited onClick opens.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class YourNameAdListener extends StoreLinkListener {
    public YourNameAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.yourname");
    }
}
