package app.ads.helpers;

import android.content.DialogInterface;

import com.dalrizo.darkmodeplus.MainActivity;

/**
 * The rate dialog's buttons. Rate now opens the app's store page, No thanks stops the prompt for
 * good, and Later only closes the dialog: MainActivity has already reset the launch counter.
 */
public class RateDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            StoreLinkListener.open(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.preferences.edit().putBoolean("NO THANKS", true).apply();
        }
    }
}
