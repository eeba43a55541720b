/*
 * Runs one Robolectric test that walks the launch path by hand rather than through Screens. It
 * resolves the launcher intent, builds the activity it names, advances the main looper 5 s so the
 * splash's timer fires, then builds whatever the splash started. The window of that screen is then
 * walked for visible texts and drawn into a bitmap written as PNG. NATIVE graphics mode makes the
 * Canvas draw real pixels, so the saved image shows the screen.
 */
package com.mw.diary.secret.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way its launcher would, under Robolectric: the manifest's launcher activity,
 * then the splash's 5 s timer, then the screen that it opens. Prints that screen's name and texts
 * and saves its window as target/screen.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // launch.getComponent() would then throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mw.diary.secret.personal");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Advances the paused main looper's clock by 5 s and runs the delayed tasks that come due,
        // such as the splash's timer. With less time, nothing is started and next below is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Pops the intent recorded when the splash called startActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs what the new screen posted during setup, so its views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);

        // Setup has already laid out the decor view, so its width and height are real. If either
        // is zero, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening fails if that folder holds no
        // target directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved as target/screen.png");
    }

    /**
     * Walks depth first and prints each non-empty TextView (Buttons included) indented two spaces.
     * A view that is INVISIBLE or GONE is skipped together with all its children, because the
     * check returns before the descent.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
