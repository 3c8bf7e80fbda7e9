/*
 * Robolectric tests of MainActivity's mode choices, status cards, links, rate prompt and exit
 * card. Each test starts the activity through setup() and reads results from the UiModeManager,
 * the RATER preferences and the intents the shadow activity records. Robolectric gives every test
 * a fresh application, so a preference written in one test is not present in the next.
 */
package com.dalrizo.darkmodeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are the preferences MainActivity keeps its launch counter and card flags in, read here
     * straight from the test application.
     */
    private static SharedPreferences rater() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RATER", Context.MODE_PRIVATE);
    }

    private static UiModeManager uiModeManager() {
        return (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so views, listeners and
     * the rate check are all in place.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The number (1 to 3) of the one status card shown, 0 when none is, -1 when more than one is. */
    private static int shownCard(MainActivity activity) {
        View[] cards = {activity.supportCard1, activity.supportCard2, activity.supportCard3};
        int shown = 0;
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].getVisibility() == View.VISIBLE) {
                // The first visible card sets its number, and any later one forces -1 for good.
                // For example, cards 1 and 3 visible give 1, then -1.
                shown = shown == 0 ? i + 1 : -1;
            }
        }
        return shown;
    }

    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsFullScreenAndMirrorsTheSystemNightMode() {
        // With the system in day mode at launch, the day button must come up checked and no status
        // card or car card may show.
        uiModeManager().setNightMode(UiModeManager.MODE_NIGHT_NO);
        MainActivity activity = start();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(activity.dayModeButton.isChecked());
        assertEquals(0, shownCard(activity));
        assertEquals(View.GONE, activity.carModeCard.getVisibility());
    }

    @Test
    public void eachChoiceSetsTheModeAndShowsOneCard() {
        MainActivity activity = start();
        // A click both sets the system night mode and updates the cards, so both are checked
        // straight after the click.
        activity.nightModeButton.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager().getNightMode());
        assertEquals(1, shownCard(activity));
        assertEquals("You switched to Night Mode", activity.switchedText.getText().toString());
        // Night mode paints the first card's layout black, read back as an opaque ARGB int.
        assertEquals(0xFF000000, ((ColorDrawable) activity.supportLayout1.getBackground()).getColor());

        activity.autoModeButton.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, uiModeManager().getNightMode());
        assertEquals(1, shownCard(activity));
        assertEquals("You switched to Auto Mode", activity.switchedText.getText().toString());

        activity.dayModeButton.performClick();
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager().getNightMode());
        assertEquals(1, shownCard(activity));
        assertEquals("You switched to day mode", activity.switchedText.getText().toString());
        // A day choice leaves this flag set, and the next launch reads it (see
        // theFlagRefreshesTheCardsOnceOnTheNextLaunch).
        assertTrue(rater().getBoolean("showCardViewSupportOrNotFirstTime", false));
    }

    @Test
    public void aModeTheSystemDidNotTakeShowsTheErrorCardAndDayReusesThatOutcome() {
        MainActivity activity = start();
        activity.nightModeButton.performClick();
        // Resetting the system after the click mimics a device that ignored the request.
        // updateSupportCards must then see the mismatch.
        uiModeManager().setNightMode(UiModeManager.MODE_NIGHT_NO);
        activity.updateSupportCards();
        assertEquals(2, shownCard(activity));
        // The failure is stored as false under this key, so the default true here proves it was
        // written.
        assertFalse(rater().getBoolean("SupportOrNotDarkMode", true));

        // Day mode shows the stored outcome rather than a fresh success card, so card 2 stays up.
        activity.dayModeButton.performClick();
        assertEquals(2, shownCard(activity));
    }

    @Test
    public void theFlagRefreshesTheCardsOnceOnTheNextLaunch() {
        uiModeManager().setNightMode(UiModeManager.MODE_NIGHT_YES);
        // commit() writes synchronously, so the flag is in place before the activity starts and
        // reads it.
        rater().edit().putBoolean("showCardViewSupportOrNotFirstTime", true).commit();
        assertEquals(1, shownCard(start()));
        assertFalse(rater().getBoolean("showCardViewSupportOrNotFirstTime", true));
        // The first launch cleared the flag, so a second launch in night mode shows no card at
        // all.
        assertEquals(0, shownCard(start()));
    }

    @Test
    public void statusCardsOpenTheirScreens() {
        MainActivity activity = start();
        // Each card's click is checked against the component of the intent it recorded, which
        // shows which screen each card leads to.
        activity.supportCard1.performClick();
        assertEquals(SuccessActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.supportCard2.performClick();
        assertEquals(ErrorActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.supportCard3.performClick();
        assertEquals(CarModeInformationActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void carModeSwitchEnablesAndDisablesCarMode() {
        MainActivity activity = start();
        // The switch's first click enables car mode and its second disables it, which the current
        // mode type shows.
        activity.carModeSwitch.performClick();
        assertEquals(Configuration.UI_MODE_TYPE_CAR, uiModeManager().getCurrentModeType());
        activity.carModeSwitch.performClick();
        assertEquals(Configuration.UI_MODE_TYPE_NORMAL, uiModeManager().getCurrentModeType());
    }

    @Test
    public void shareCardOffersAStoreLinkToThisApp() {
        MainActivity activity = start();
        activity.shareCard.performClick();
        // The share card goes through a chooser, so the actual share intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.dalrizo.darkmodeplus"));
    }

    @Test
    public void gearOpensSettings() {
        MainActivity activity = start();
        activity.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void promoLinksOpenTheirUrls() {
        MainActivity activity = start();
        activity.darkModeGuideCard.performClick();
        // Promo cards and images start VIEW intents, so their data string is the exact link
        // opened.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.guide", next(activity).getDataString());
        activity.whatsappImage.performClick();
        assertEquals("https://bit.ly/example", next(activity).getDataString());
        activity.whatsappVideoCard.performClick();
        assertEquals("https://www.youtube.com/watch?v=example", next(activity).getDataString());
    }

    @Test
    public void rateDialogComesOnEverySixteenthLaunchUntilNoThanks() {
        // The first launch counts itself without prompting, so the counter goes from unset to 1.
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, rater().getLong("displayedTime", 0));

        // A stored 15 makes the next start the sixteenth launch, which shows the dialog and sets
        // the counter back to 0.
        rater().edit().putLong("displayedTime", 15).commit();
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, rater().getLong("displayedTime", -1));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog hands button clicks to its listener through a message on the main looper, so
        // idling it runs RateDialogListener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.dalrizo.darkmodeplus",
                next(activity).getDataString());

        rater().edit().putLong("displayedTime", 15).commit();
        start();
        Dialog second = ShadowDialog.getLatestDialog();
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No thanks stores this flag, and from then on the rate check is skipped.
        assertTrue(rater().getBoolean("NO THANKS", false));

        rater().edit().putLong("displayedTime", 15).commit();
        start();
        // No new dialog was created, so the latest is still the one dismissed by No thanks, and
        // the counter stays at the 15 written above.
        assertEquals(second, ShadowDialog.getLatestDialog());
        assertEquals(15, rater().getLong("displayedTime", 0));
    }

    @Test
    public void backShowsTheExitCardWhoseTilesAndExitWork() {
        MainActivity activity = start();
        // Back only reveals the exit card; the activity must not start finishing yet.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitCard.getVisibility());
        assertFalse(activity.isFinishing());

        View[] tiles = {activity.statusAd, activity.blurAd, activity.addTextAd, activity.nameArtAd,
                activity.faceMaskAd, activity.darkModeGuideAd, activity.diwaliAd, activity.whatsCropAd,
                activity.mathsPuzzleAd, activity.yourNameAd, activity.hindiAd, activity.darkWebGuideAd};
        Set<String> links = new HashSet<>();
        for (View tile : tiles) {
            tile.performClick();
            Intent intent = next(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            links.add(intent.getDataString());
        }
        // Twelve tiles and twelve distinct links mean no two tiles open the same store page.
        assertEquals(tiles.length, links.size());

        // The exit card goes through defaultBackPressed, which is what finally finishes the
        // activity.
        activity.exitCard.performClick();
        assertTrue(activity.isFinishing());
    }
}
