package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.mw.diary.secret.personal.Activities.SplashScreen;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Moves the tests through the app as its own code does: the start through SplashScreen, and each
 * screen that a screen starts.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the app at SplashScreen and returns the screen that it opens after its 5 s timer. */
    public static Activity launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return next(splash);
    }

    /** Builds, starts and returns the activity that the given one started last. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the view and fails unless it started one screen, of the given class, and no other;
     * returns the intent that started it.
     */
    public static Intent assertOpensOnce(Activity from, View view, Class<? extends Activity> type) {
        shadowOf(from).clearNextStartedActivities();
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNull("started twice", shadowOf(from).getNextStartedActivity());
        return intent;
    }

    /** Fails unless a text of the given colour stands out from the given background. */
    public static void assertReadable(int text, int background) {
        assertTrue(String.format("#%08x on #%08x", text, background),
                Math.abs(Color.luminance(text) - Color.luminance(background)) > 0.4f);
    }

    /** Fails unless the dialog's buttons read on the background that its theme draws them on. */
    public static void assertButtonsReadable(AlertDialog dialog) {
        TypedValue background = new TypedValue();
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button.getVisibility() == View.VISIBLE) {
                assertReadable(button.getCurrentTextColor(), background.data);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
