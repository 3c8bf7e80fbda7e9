/*
 * Robolectric tests of the splash screen and the five inner screens: their titles, buttons and the
 * intents they fire, closing by Back or Up, Back waiting for a shown interstitial, and the banner
 * on each screen but the splash. INNER_SCREENS drives the checks that all five share.
 */
package com.dalrizo.darkmodeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.helpers.InterstitialHelper;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The five screens that share the Back/Up, interstitial and banner checks below.
     */
    private static final List<Class<? extends AppCompatActivity>> INNER_SCREENS = Arrays.asList(
            SettingsActivity.class, SuccessActivity.class, ErrorActivity.class,
            InformationActivity.class, CarModeInformationActivity.class);

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * This reads the action bar title, so it only suits screens that show a support action bar
     * with a title.
     */
    private static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void splashOpensMainAfterThreeSeconds() {
        Splash_Screen splash = start(Splash_Screen.class);
        assertFalse(splash.getSupportActionBar().isShowing());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // At 2900 ms the delayed hand-off has not fired yet, and the next 100 ms reach exactly 3
        // s, when it must both start MainActivity and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsHostsTheFragmentUnderAnUpArrow() {
        SettingsActivity activity = start(SettingsActivity.class);
        // The fragment is looked up by its container id, so this also proves it was added to
        // R.id.settings.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        assertTrue(fragment instanceof SettingsActivity.SettingsFragment);
        assertNotNull(((SettingsActivity.SettingsFragment) fragment).getPreferenceScreen());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void successScreenLeadsToHowItWorksAndItsLinks() {
        SuccessActivity activity = start(SuccessActivity.class);
        assertEquals(activity.getString(R.string.success), title(activity));
        // Each button's result is read before the next click; the first is checked by component,
        // the link buttons by data URL.
        activity.howItWorkButton.performClick();
        assertEquals(InformationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.supportedAppsButton.performClick();
        assertEquals(activity.getString(R.string.url_supported_apps), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.faqButton.performClick();
        assertEquals(activity.getString(R.string.faq_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void errorScreenOffersItsFaqAndTheDisplaySettingsButton() {
        ErrorActivity activity = start(ErrorActivity.class);
        assertEquals(activity.getString(R.string.error), title(activity));
        activity.faqButton.performClick();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(activity.getString(R.string.faq_url), faq.getDataString());
        // The settings button must be visible before it is clicked, because performClick still
        // fires a listener on a hidden view.
        assertEquals(View.VISIBLE, activity.settingsButton.getVisibility());
        activity.settingsButton.performClick();
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void informationScreenShowsABlackAndAWhitePanelWithACarEach() {
        InformationActivity activity = start(InformationActivity.class);
        assertEquals(activity.getString(R.string.information), title(activity));
        assertEquals(0xFF000000, ((ColorDrawable) activity.blackLayout.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) activity.whiteLayout.getBackground()).getColor());
        // Parent checks tie each car image to its own panel, not just to the screen.
        assertSame(activity.blackLayout, activity.blackCarImage.getParent());
        assertSame(activity.whiteLayout, activity.whiteCarImage.getParent());
        assertTrue(activity.blackCarImage.getDrawable() != null && activity.whiteCarImage.getDrawable() != null);
    }

    @Test
    public void carModeInformationScreenHasItsTitle() {
        CarModeInformationActivity activity = start(CarModeInformationActivity.class);
        assertEquals(activity.getString(R.string.carmodeinformation), title(activity));
    }

    @Test
    public void backAndUpCloseEachInnerScreen() {
        for (Class<? extends AppCompatActivity> screen : INNER_SCREENS) {
            AppCompatActivity back = start(screen);
            back.onBackPressed();
            assertTrue(screen.getSimpleName(), back.isFinishing());
            AppCompatActivity up = start(screen);
            // android.R.id.home is the item id the Up arrow sends to onOptionsItemSelected.
            shadowOf(up).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), up.isFinishing());
        }
    }

    /** An interstitial that stays on screen until the test closes it. */
    private static class ShownAd extends StartAppAd {
        /**
         * Set by showAd, so the test can close the ad itself through adHidden.
         */
        AdDisplayListener listener;

        ShownAd() {
            super(null);
        }

        @Override
        public boolean showAd(AdDisplayListener listener) {
            this.listener = listener;
            return true;
        }
    }

    @Test
    public void backClosesAnInnerScreenOnlyOnceTheShownInterstitialCloses() throws Exception {
        // The field is private, so reflection is the only way to make the singleton show this ad.
        Field interstitial = InterstitialHelper.class.getDeclaredField("interstitial");
        interstitial.setAccessible(true);
        for (Class<? extends AppCompatActivity> screen : INNER_SCREENS) {
            AppCompatActivity activity = start(screen);
            ShownAd ad = new ShownAd();
            // This has to be set before Back, because show() takes the current field as the ad to
            // show and then replaces it by loading the next one.
            interstitial.set(InterstitialHelper.getInstance(), ad);
            activity.onBackPressed();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            // Only the ad's hidden callback reaches InterstitialHelper's callback, so the screen
            // must finish just after this.
            ad.listener.adHidden();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void everyScreenButTheSplashHasABannerAsWideAsTheScreen() {
        List<Class<? extends AppCompatActivity>> screens = new ArrayList<>(INNER_SCREENS);
        screens.add(MainActivity.class);
        for (Class<? extends AppCompatActivity> screen : screens) {
            Activity activity = start(screen);
            // Idling runs any work posted during setup, so the banner exists and has been laid out
            // before it is measured.
            shadowOf(Looper.getMainLooper()).idle();
            FrameLayout container = activity.findViewById(R.id.ad_view_container);
            View banner = container.getChildAt(0);
            assertTrue(screen.getSimpleName(), banner instanceof AdView);
            // The banner is sized in dp from the adaptive AdSize and scaled by density, so it must
            // come out at exactly the screen's pixel width.
            assertEquals(screen.getSimpleName(), activity.getResources().getDisplayMetrics().widthPixels, banner.getWidth());
            // An AdView measures 0×0 until loadAd; after it, a 320 dp width gives 320*50/320 = 50
            // dp, so a positive height shows loadAd ran.
            assertTrue(screen.getSimpleName(), banner.getHeight() > 0);
        }
    }
}
