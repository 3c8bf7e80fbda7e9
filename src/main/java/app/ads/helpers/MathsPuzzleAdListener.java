/*
 * Ties a tile to a single fixed Play Store page, which StoreLinkListener opens when the tile is
 * clicked.
 */
package app.ads.helpers;

import com.dalrizo.darkmodeplus.MainActivity;

public class MathsPuzzleAdListener extends StoreLinkListener {
    public MathsPuzzleAdListener(MainActivity activity) {
        super(activity, "https://play.google.com/store/apps/details?id=com.example.mathspuzzle");
    }
}
