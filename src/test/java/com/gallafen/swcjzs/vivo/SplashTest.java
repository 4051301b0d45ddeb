/*
 * Follows MainActivity through its permission request and the splash ad, and qdyActivity through
 * its timed move to the game. Whatever the answer to the request, granted, partly denied or
 * cancelled, MainActivity must still go on to qdyActivity once the ad's 3000 ms have passed. Each
 * check of a started screen takes it off the queue, so the order of the checks matters.
 */
package com.gallafen.swcjzs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends RoboTest {
    /** Answers MainActivity's permission request, then waits out the splash ad. */
    private static void answer(int[] results, String toast) {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        // Drains any screen started during setup, so the check after the answer sees only what the
        // answer itself started.
        shadowOf(splash).getNextStartedActivity();
        // The answer is fed straight to the activity, as the system would deliver it after the
        // request.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The answer itself starts no screen; the move on comes only when the ad is dismissed 3000
        // ms later.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(3000);
        assertOpened(qdyActivity.class, splash);
    }

    @Test
    public void grantedPermissionsFetchTheSplashAd() {
        int granted = PackageManager.PERMISSION_GRANTED;
        answer(new int[] {granted, granted, granted}, null);
    }

    @Test
    public void deniedPermissionsStillFetchTheSplashAd() {
        int granted = PackageManager.PERMISSION_GRANTED;
        answer(new int[] {granted, PackageManager.PERMISSION_DENIED, granted}, "未拥有相应权限");
    }

    @Test
    public void cancelledRequestStillFetchesTheSplashAd() {
        // An empty result array is how a cancelled request arrives, and it still gets its own
        // toast.
        answer(new int[0], "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。");
    }

    @Test
    public void noSplashAdGoesOnAtOnce() {
        System.setProperty("vivo.ad.fill", "false");
        grantPermissions();
        // No idle is needed: the empty fill is answered by the time setup returns, and the screen
        // has already moved on.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpened(qdyActivity.class, splash);
    }

    @Test
    public void backIsSwallowed() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back returns true, meaning it is consumed, and the screen stays.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashScreenOpensTheGameAfterThreeSeconds() {
        qdyActivity screen = Robolectric.buildActivity(qdyActivity.class).setup().get();
        // At 2900 ms nothing has started; the next 100 ms reach the 3000 ms mark, when
        // gameActivity must open and this screen finish.
        idle(2900);
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(100);
        assertOpened(gameActivity.class, screen);
    }
}
