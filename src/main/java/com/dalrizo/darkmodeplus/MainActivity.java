/*
 * Builds a full-screen home screen that loads an adaptive banner, shows the system night mode in
 * three radio buttons, and writes the user's choice back through UiModeManager. After each mode
 * change, updateSupportCards decides which of the three support cards is visible. It bases that on
 * the checked button, what the system reports back and the stored "SupportOrNotDarkMode" flag. The
 * "RATER" preferences file holds the shared state: a launch counter that triggers a rate dialog, a
 * "NO THANKS" flag that switches that logic off, and a one-shot flag that repeats the card refresh
 * on the next launch. Back presses open an exit card and attach listeners to its ad images instead
 * of leaving.
 */
package com.dalrizo.darkmodeplus;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.helpers.AddTextAdListener;
import app.ads.helpers.BlurAdListener;
import app.ads.helpers.DarkModeGuideAdListener;
import app.ads.helpers.DarkWebGuideAdListener;
import app.ads.helpers.DiwaliAdListener;
import app.ads.helpers.ExitCardListener;
import app.ads.helpers.FaceMaskAdListener;
import app.ads.helpers.HindiAdListener;
import app.ads.helpers.InterstitialHelper;
import app.ads.helpers.MathsPuzzleAdListener;
import app.ads.helpers.NameArtAdListener;
import app.ads.helpers.RateDialogListener;
import app.ads.helpers.StatusAdListener;
import app.ads.helpers.WhatsCropAdListener;
import app.ads.helpers.YourNameAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    public UiModeManager uiModeManager;
    public RadioGroup radioGroup;
    public RadioButton dayModeButton, nightModeButton, autoModeButton;
    public Switch carModeSwitch;
    /**
     * exitOkCard and exitCancelCard are looked up only in onBackPressed, so they stay null until
     * the first back press.
     */
    public CardView carModeCard, shareCard, supportCard1, supportCard2, supportCard3,exitCard,exitOkCard,exitCancelCard;
    public SharedPreferences preferences;
    public LinearLayout supportLayout1,supportLayout2,supportLayout3;
    public TextView switchedText;
    public ScrollView scrollView;
    /**
     * All image fields except settingsButton and whatsappImage are first assigned in
     * onBackPressed, so they are null before the first back press.
     */
    public ImageView settingsButton, whatsappImage,darkModeGuideAd,statusAd,blurAd,addTextAd,nameArtAd,faceMaskAd,diwaliAd,whatsCropAd,mathsPuzzleAd,yourNameAd,hindiAd,darkWebGuideAd;
    public CardView whatsappVideoCard,darkModeGuideCard;
    public AdView adView;
    public FrameLayout adContainer;

    // Runs the default back handling, bypassing this activity's exit card.
    public static void defaultBackPressed(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Assumes the theme supplies an action bar, because getSupportActionBar returns null
        // without one and this call would then throw.
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //adview

        adContainer = findViewById(R.id.ad_view_container);
        // The banner is created in code rather than inflated, so its size can be computed from the
        // screen width before loading.
        adView = new AdView(this);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // The view is attached first, but no request goes out until loadAd, after both the unit id
        // and the size have been set.
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Calculate the screen width in dp units
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates. For example, 1080 px at density 2.75 gives 392.7,
        // which is stored as 392 dp.
        int width = (int) (widthPixels / density);
        // The SDK picks a banner height for that dp width in the current orientation, so rotating
        // does not resize an ad that is already loaded.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Every counter and flag on this screen lives in this one private file, so other
        // components that read "RATER" see the same values.
        preferences=getSharedPreferences("RATER",MODE_PRIVATE);
        settingsButton=findViewById(R.id.setting_btn);
        whatsappImage = findViewById(R.id.whatsapp_img);
        whatsappVideoCard = findViewById(R.id.whatsappvideo);
        darkModeGuideCard=findViewById(R.id.darkmode_guide);
        carModeCard = findViewById(R.id.cardViewCarMode);
        shareCard = findViewById(R.id.cardViewShare);
        supportCard1 = findViewById(R.id.cardViewSupportOrNot1);
        supportCard2 = findViewById(R.id.cardViewSupportOrNot2);
        supportCard3 = findViewById(R.id.cardViewSupportOrNot3);
        exitCard = findViewById(R.id.cardexit);
        scrollView=findViewById(R.id.scrollviewall);
        radioGroup = findViewById(R.id.radioGroup);
        dayModeButton = findViewById(R.id.radioButtonDayMode);
        nightModeButton = findViewById(R.id.radioButtonNightMode);
        autoModeButton = findViewById(R.id.radioButtonAutoMode);
        carModeSwitch = findViewById(R.id.switchCarMode);
        switchedText = findViewById(R.id.textViewYouSwitched1);
        supportLayout1 = findViewById(R.id.linearLayout_SupportOrNot1);
        supportLayout2 = findViewById(R.id.linearLayout_SupportOrNot2);
        supportLayout3 = findViewById(R.id.linearLayout_SupportOrNot3);


        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation waits for the helper's onFinished callback, so SettingsActivity opens
                // only once the interstitial step reports it is done.
                InterstitialHelper.getInstance().show(MainActivity.this, new InterstitialHelper.InterstitialCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                        startActivity(intent);
                    }
                });
            }

         });


        // LOLLIPOP_MR1 is API 22, so the car-mode card appears only on API 22 and lower;
        // updateSupportCards has a matching car-mode branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            carModeCard.setVisibility(View.VISIBLE);
        }else {
            carModeCard.setVisibility(View.GONE);
        }
        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // Preselects the button matching the current system mode. This runs before the listener
        // below is attached, so it does not call setNightMode or updateSupportCards. Any other
        // value leaves all three buttons unchecked.
        switch (uiModeManager.getNightMode()) {
            case UiModeManager.MODE_NIGHT_AUTO:
                autoModeButton.setChecked(true);
                break;
            case UiModeManager.MODE_NIGHT_NO:
                dayModeButton.setChecked(true);
                break;
            case UiModeManager.MODE_NIGHT_YES:
                nightModeButton.setChecked(true);
                break;
        }

        // Each branch applies the mode, refreshes the cards right away, and then sets the one-shot
        // flag so the next launch also refreshes them (see the check near the end of onCreate).
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButtonAutoMode:
                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_AUTO);
                        updateSupportCards();
                        // The refresh runs before this write, so the flag affects only later
                        // launches, not the current screen.
                        preferences.edit().putBoolean("showCardViewSupportOrNotFirstTime", true).apply();
                        break;
                    case R.id.radioButtonDayMode:
                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
                        updateSupportCards();
                        preferences.edit().putBoolean("showCardViewSupportOrNotFirstTime", true).apply();
                        break;
                    case R.id.radioButtonNightMode:
                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
                        updateSupportCards();
                        preferences.edit().putBoolean("showCardViewSupportOrNotFirstTime", true).apply();
                        break;
                }
            }
        });


        darkModeGuideCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of these three listeners opens a fixed link in whatever app handles
                // ACTION_VIEW for that address.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.guide"));
                startActivity(intent);
            }
        });

        whatsappImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://bit.ly/example"));
                startActivity(intent);
            }
        });

        whatsappVideoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=example"));
                startActivity(intent);
            }
        });

        carModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both calls pass 0 as flags, so car mode is entered and left without any
                    // extra option.
                    uiModeManager.enableCarMode(0);
                } else {
                    uiModeManager.disableCarMode(0);
                }
            }
        });

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity as the context that builds and starts the share chooser.
                shareOnStore(MainActivity.this);
            }
        });

        // Card 1 is the card updateSupportCards shows when a mode switch took effect, and it leads
        // to SuccessActivity.
        supportCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(),SuccessActivity.class);
                startActivity(intent);

            }
        });
        // Card 2 is the card shown when the system did not report the requested mode, and it leads
        // to ErrorActivity.
        supportCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),ErrorActivity.class);
                startActivity(intent);
            }
        });
        // Card 3 appears only on the API 22 and lower path, when car mode is off, and it leads to
        // car-mode information.
        supportCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(),CarModeInformationActivity.class);
                startActivity(intent);

            }
        });
        // Once "NO THANKS" is true, both the launch counter and the one-shot card refresh below
        // are skipped on every launch.
        if (preferences.getBoolean("NO THANKS",false))
        {

        }
        else {
            SharedPreferences.Editor editor=preferences.edit();


            // Launch n after a reset reads n-1 and stores n. The counter therefore reads 15 on the
            // 16th launch, which shows the dialog and stores 0, so the cycle repeats every 16
            // launches.
            long displayedTime=preferences.getLong("displayedTime",0);

            if(displayedTime==15)
            {
                // A single RateDialogListener instance receives the clicks of all three dialog
                // buttons.
                RateDialogListener rateDialogListener=new RateDialogListener(MainActivity.this);
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getResources().getString(R.string.dialog_title_rate));
                builder.setMessage(getResources().getString(R.string.dialog_message_rate));


                builder.setPositiveButton(getResources().getString(R.string.dialog_rate_now),rateDialogListener);

                builder.setNegativeButton(getResources().getString(R.string.dialog_no_thanks),rateDialogListener);
                builder.setNeutralButton(getResources().getString(R.string.dialog_later),rateDialogListener);
                builder.create().show();

                editor.putLong("displayedTime",0);
            }
            else {
                editor.putLong("displayedTime",displayedTime+1);
            }


            // A single apply writes either the reset or the increment, whichever branch ran.
            editor.apply();

           // This flag is set by the radio listener on an earlier run. The refresh reads the
           // button preselected above from the live system mode, and the flag is then cleared so
           // the refresh happens only once.
           if (preferences.getBoolean ("showCardViewSupportOrNotFirstTime", false))
           {
               updateSupportCards();
               preferences.edit().putBoolean ("showCardViewSupportOrNotFirstTime", false).apply();
           }
        }

    }
    /**
     * Does not call super, so a back press never closes the activity directly; leaving is left to
     * the listeners attached here. The views are looked up again on every press, and each
     * setOnClickListener call replaces the listener set by the previous press.
     */
    @Override
    public void onBackPressed() {
        exitCard.setVisibility(View.VISIBLE);
        exitOkCard=findViewById(R.id.exitok);
        exitCancelCard=findViewById(R.id.exitcancle);
        statusAd=findViewById(R.id.statusad);
        blurAd=findViewById(R.id.blurad);
        addTextAd=findViewById(R.id.addtextad);
        nameArtAd=findViewById(R.id.nameartad);
        faceMaskAd=findViewById(R.id.facemaskad);
        darkModeGuideAd=findViewById(R.id.darkmode_guidead);
        diwaliAd=findViewById(R.id.diwaliad);
        whatsCropAd=findViewById(R.id.whatscropad);
        mathsPuzzleAd=findViewById(R.id.mathspuzzlead);
        yourNameAd=findViewById(R.id.yournamead);
        hindiAd=findViewById(R.id.hindiad);
        darkWebGuideAd=findViewById(R.id.darkwebguidead);
        // Each ad image gets its own listener type, built with this activity.
        statusAd.setOnClickListener(new StatusAdListener(MainActivity.this));
        blurAd.setOnClickListener(new BlurAdListener(MainActivity.this));
        addTextAd.setOnClickListener(new AddTextAdListener(MainActivity.this));
        nameArtAd.setOnClickListener(new NameArtAdListener(MainActivity.this));
        faceMaskAd.setOnClickListener(new FaceMaskAdListener(MainActivity.this));
        darkModeGuideAd.setOnClickListener(new DarkModeGuideAdListener(MainActivity.this));
        diwaliAd.setOnClickListener(new DiwaliAdListener(MainActivity.this));
        whatsCropAd.setOnClickListener(new WhatsCropAdListener(MainActivity.this));
        mathsPuzzleAd.setOnClickListener(new MathsPuzzleAdListener(MainActivity.this));
        yourNameAd.setOnClickListener(new YourNameAdListener(MainActivity.this));
        hindiAd.setOnClickListener(new HindiAdListener(MainActivity.this));
        darkWebGuideAd.setOnClickListener(new DarkWebGuideAdListener(MainActivity.this));
        // The exit card's own click goes to ExitCardListener, which receives this activity.
        exitCard.setOnClickListener(new ExitCardListener(MainActivity.this));
    }
    /**
     * Builds a plain-text ACTION_SEND and shows it through a system chooser. Any exception while
     * building or starting it is caught and ignored, so a failed share shows nothing to the user.
     */
    private void shareOnStore(Activity activity) {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String shareMessage= "\n One of the cool feature of smart phones are dark mode so here is the application " +
                    "to apply dark mode to every application of your phone.\n\nDownload this Application \nAnd Share With Your Friends\n\n";
            // The store link ends with the running package name, so it always matches the id the
            // app was built under.
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            activity.startActivity(Intent.createChooser(sharingIntent, "Share image via"));
        } catch(Exception e) {
        }
    }
    /**
     * Chooses exactly one of the three support cards. On API 22 and lower it first checks car
     * mode; the per-button logic that follows is the same on both API paths. If no radio button is
     * checked (id -1), no case matches and the visibility stays as it was.
     */
    public void updateSupportCards() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Card 3 wins only when the UI is not in car mode and the switch is off. If either one
            // indicates car mode, the mode-based logic below runs instead.
            if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_CAR && !carModeSwitch.isChecked()) {
                supportCard3.setVisibility(View.VISIBLE);
                supportCard1.setVisibility(View.GONE);
                supportCard2.setVisibility(View.GONE);
            }
            else {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioButtonAutoMode:
                        // Confirms that the system actually reports AUTO after the request.
                        // Success shows card 1 and stores true; otherwise card 2 is shown and
                        // false is stored.
                        if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_AUTO && autoModeButton.isChecked()) {
                            switchedText.setText("You switched to Auto Mode");
                            supportCard1.setVisibility(View.VISIBLE);
                            supportCard3.setVisibility(View.GONE);
                            supportCard2.setVisibility(View.GONE);
                            preferences.edit().putBoolean("SupportOrNotDarkMode", true).apply();
                        } else if (uiModeManager.getNightMode() != UiModeManager.MODE_NIGHT_AUTO && autoModeButton.isChecked()) {

                            supportCard1.setVisibility(View.GONE);
                            supportCard3.setVisibility(View.GONE);
                            supportCard2.setVisibility(View.VISIBLE);
                            preferences.edit().putBoolean("SupportOrNotDarkMode", false).apply();
                        }
                        break;
                    case R.id.radioButtonDayMode:

                        // Day mode does not query the system. It reuses the stored flag, which
                        // defaults to true, so day shows card 2 only if the last auto or night
                        // attempt recorded false.
                        if (preferences.getBoolean("SupportOrNotDarkMode", true)) {
                            supportCard2.setVisibility(View.GONE);
                            supportCard1.setVisibility(View.VISIBLE);
                            supportCard3.setVisibility(View.GONE);
                            switchedText.setText("You switched to day mode");
                            preferences.edit().putBoolean("SupportOrNotDarkMode", true).apply();
                        } else if (!preferences.getBoolean("SupportOrNotDarkMode", true)) {
                            supportCard1.setVisibility(View.GONE);
                            supportCard3.setVisibility(View.GONE);
                            supportCard2.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radioButtonNightMode:
                        // Same check as auto, against MODE_NIGHT_YES. Only this success branch
                        // also paints supportLayout1 black, and switching to another mode later
                        // does not undo that here.
                        if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES && nightModeButton.isChecked()) {
                            supportCard1.setVisibility(View.VISIBLE);
                            supportCard2.setVisibility(View.GONE);
                            supportCard3.setVisibility(View.GONE);
                            switchedText.setText("You switched to Night Mode");
                            preferences.edit().putBoolean("SupportOrNotDarkMode", true).apply();
                            supportLayout1.setBackgroundColor(getResources().getColor(R.color.colorBlack));

                        } else if (uiModeManager.getNightMode() != UiModeManager.MODE_NIGHT_YES && nightModeButton.isChecked()) {
                            supportCard2.setVisibility(View.VISIBLE);
                            supportCard1.setVisibility(View.GONE);
                            supportCard3.setVisibility(View.GONE);
                            preferences.edit().putBoolean("SupportOrNotDarkMode", false).apply();
                        }
                        break;
                }
            }

        }
        else
        {
            // On API 23 and above the car-mode check is skipped, and the same per-button rules as
            // above apply directly.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.radioButtonAutoMode:
                    if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_AUTO && autoModeButton.isChecked()) {
                        switchedText.setText("You switched to Auto Mode");
                        supportCard1.setVisibility(View.VISIBLE);
                        supportCard3.setVisibility(View.GONE);
                        supportCard2.setVisibility(View.GONE);
                        preferences.edit().putBoolean("SupportOrNotDarkMode", true).apply();
                    } else if (uiModeManager.getNightMode() != UiModeManager.MODE_NIGHT_AUTO && autoModeButton.isChecked()) {

                        supportCard1.setVisibility(View.GONE);
                        supportCard3.setVisibility(View.GONE);
                        supportCard2.setVisibility(View.VISIBLE);
                        preferences.edit().putBoolean("SupportOrNotDarkMode", false).apply();
                    }
                    break;
                case R.id.radioButtonDayMode:

                    // Example: if a night request was not confirmed (flag false), choosing day
                    // keeps card 2 visible until a later auto or night switch is confirmed.
                    if (preferences.getBoolean("SupportOrNotDarkMode", true)) {
                        supportCard2.setVisibility(View.GONE);
                        supportCard1.setVisibility(View.VISIBLE);
                        supportCard3.setVisibility(View.GONE);
                        switchedText.setText("You switched to day mode");
                        preferences.edit().putBoolean("SupportOrNotDarkMode", true).apply();
                    } else if (!preferences.getBoolean("SupportOrNotDarkMode", true)) {
                        supportCard1.setVisibility(View.GONE);
                        supportCard3.setVisibility(View.GONE);
                        supportCard2.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.radioButtonNightMode:
                    // A confirmed night switch paints supportLayout1 black. Other modes do not
                    // reset that background in this method.
                    if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES && nightModeButton.isChecked()) {
                        supportCard1.setVisibility(View.VISIBLE);
                        supportCard2.setVisibility(View.GONE);
                        supportCard3.setVisibility(View.GONE);
                        switchedText.setText("You switched to Night Mode");
                        preferences.edit().putBoolean("SupportOrNotDarkMode", true).apply();
                        supportLayout1.setBackgroundColor(getResources().getColor(R.color.colorBlack));

                    } else if (uiModeManager.getNightMode() != UiModeManager.MODE_NIGHT_YES && nightModeButton.isChecked()) {
                        supportCard2.setVisibility(View.VISIBLE);
                        supportCard1.setVisibility(View.GONE);
                        supportCard3.setVisibility(View.GONE);
                        preferences.edit().putBoolean("SupportOrNotDarkMode", false).apply();
                    }
                    break;
            }
        }
    }

}
