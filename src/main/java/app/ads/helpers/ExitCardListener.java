package app.ads.helpers;

import android.view.View;

import com.dalrizo.darkmodeplus.MainActivity;

/**
 * A tap on the exit card leaves the app, past the card that Back shows.
 */
public class ExitCardListener implements View.OnClickListener {
    private final MainActivity activity;

    public ExitCardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.defaultBackPressed(activity);
    }
}
