package app.ads.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalrizo.darkmodeplus.MainActivity;

/**
 * A promo tile on the exit card: a tap opens its app's store page.
 */
public class StoreLinkListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String url;

    public StoreLinkListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onClick(View v) {
        open(activity, url);
    }
}
