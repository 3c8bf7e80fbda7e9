/*
 * main runs the nested Screens class through JUnitCore, so Robolectric's runner builds an Android
 * environment in a plain JVM process. launch drives the splash-to-main hand-off on the paused main
 * looper, and show renders each activity's decor view into a bitmap and walks its view tree.
 */
package com.dalrizo.darkmodeplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test-compile exec:java): launches the app in Robolectric, its host
 * here, as the launcher would. It opens Splash_Screen, lets its 3 s pass, opens the MainActivity
 * that the splash asked for, and for each screen writes target/SCREEN.png and prints its texts.
 */
public class Launch {

    public static void main(String[] args) {
        // This has to be set before runClasses, because Robolectric reads its system properties
        // when its runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screens.class);
        // Each failure's full trace goes to stderr, and the exit status is 0 only if every test
        // passed, so a shell or Maven can tell a failed run.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screens {

        @Test
        public void launch() throws IOException {
            Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            show(splash);
            // The main looper is paused, so only advancing its clock by 3 s makes the splash's
            // delayed hand-off run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Robolectric records the requested intent instead of launching it, so the next screen
            // has to be built by hand from it.
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("the splash screen opened no screen");
            }
            // Building MainActivity from the recorded intent keeps whatever action and extras the
            // splash put on it.
            show(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        }

        private static void show(Activity activity) throws IOException {
            String name = activity.getClass().getSimpleName();
            View root = activity.getWindow().getDecorView();
            // The qualifiers give a 360×640 dp screen at xhdpi (2 px per dp), so a decor view that
            // fills the window yields a 720×1280 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // NATIVE graphics mode is what makes this draw real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and target/ already exists once mvn
            // has compiled the tests.
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + name + " (target/" + name + ".png)");
            printTexts(root);
        }

        private static void printTexts(View view) {
            // isShown is false when this view or any ancestor is not visible, so a hidden
            // subtree's texts are skipped.
            if (!view.isShown()) {
                return;
            }
            // Buttons and other TextView subclasses print their labels here too, and empty texts
            // are skipped.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
