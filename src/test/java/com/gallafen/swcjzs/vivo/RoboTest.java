/*
 * Static helpers shared by the tests, so subclasses call them without an instance: they move the
 * main looper on, search ShadowLog, grant permissions, build the game screen and read the latest
 * AlertDialog. The system properties that tests set are cleared after every test so one test's
 * settings cannot reach the next.
 */
package com.gallafen.swcjzs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** What the tests share: the phone's main thread, the logs, and the stand-ins' settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class RoboTest {
    /**
     * System properties outlive a test, unlike the Robolectric application, so they are cleared
     * after every test, passing or failing.
     */
    @After
    public void clearSettings() {
        System.clearProperty("kaiguan.level");
        System.clearProperty("vivo.ad.fill");
    }

    /**
     * Runs every task due within the given time on the paused main looper; idle(0) runs only what
     * is due now, and idle(3000) lets a 3000 ms delay fire.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static long logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    /**
     * The message must match exactly; partial matches do not count.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    /** True when the game's object MyTT got the message. */
    static boolean sent(String method) {
        // Only messages sent with an empty argument match, since the player logs them as
        // MyTT.name(); a null argument would log as (null).
        return logged("Unity", "UnitySendMessage MyTT." + method + "()");
    }

    /** The permissions that MainActivity asks for on this SDK. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Asserts that from opened the screen next and is finishing; returns the intent it sent. */
    static Intent assertOpened(Class<? extends Activity> next, Activity from) {
        // getNextStartedActivity removes the start from the queue, so each start is checked once;
        // with no start, getComponent throws NullPointerException rather than an assertion error.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return intent;
    }

    static gameActivity game() {
        // setup runs create, start, post-create, resume and visible, so the game screen is fully
        // up when returned.
        return Robolectric.buildActivity(gameActivity.class).setup().get();
    }

    static AlertDialog dialog() {
        // Only the most recently shown AlertDialog is returned, so tests read a dialog right after
        // opening it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static CharSequence message() {
        return shadowOf(dialog()).getMessage();
    }
}
