/*
 * Tests TermsActivity, the first screen: the start button goes on only with the terms box checked,
 * the acceptance is saved under GlobalContants.AGREE through Preutils, and once saved, later
 * launches skip straight to MainActivity. The terms and privacy links open dialogs that only their
 * OK button closes. The full first run is followed screen by screen using the intents each one
 * sent.
 */
package com.gallafen.swcjzs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TermsActivityTest extends RoboTest {
    /**
     * A null intent means a plain start; setup runs the screen up to resumed.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean agreed() {
        // False when the acceptance was never written.
        return Preutils.getboolean(RuntimeEnvironment.getApplication(), GlobalContants.AGREE, false);
    }

    @Test
    public void uncheckedStartOnlyAsksToAgree() {
        Activity terms = open(TermsActivity.class, null);
        terms.findViewById(R.id.Bt_startgame).performClick();
        // Without the box checked a tap only shows this toast: nothing is saved and no screen
        // opens.
        assertEquals("请阅读并勾选同意《使用条款》和《隐私政策》!", ShadowToast.getTextOfLatestToast());
        assertFalse(agreed());
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void firstAcceptanceGoesThroughDialogActivityToTheSplashAd() {
        // Permissions are granted first so MainActivity goes straight to its ad.
        grantPermissions();
        Activity terms = open(TermsActivity.class, null);
        ((android.widget.CheckBox) terms.findViewById(R.id.CB_Terms)).setChecked(true);
        terms.findViewById(R.id.Bt_startgame).performClick();
        assertTrue(agreed());
        // Each screen is opened with the exact intent the previous one sent, so terms,
        // DialogActivity and MainActivity run in order as on a phone.
        Activity dialog = open(DialogActivity.class, assertOpened(DialogActivity.class, terms));
        Activity splash = open(MainActivity.class, assertOpened(MainActivity.class, dialog));
        idle(3000);
        assertOpened(qdyActivity.class, splash);
    }

    @Test
    public void laterLaunchGoesStraightToTheSplashAd() {
        Preutils.putboolean(RuntimeEnvironment.getApplication(), GlobalContants.AGREE, true);
        // With the acceptance already saved, TermsActivity moves on and finishes during its own
        // setup, without any tap.
        assertOpened(MainActivity.class, open(TermsActivity.class, null));
    }

    @Test
    public void termsAndPrivacyDialogsCloseOnlyWithOk() {
        Activity terms = open(TermsActivity.class, null);
        // Each pair holds the link's view id and the string its dialog must show; the dialog's
        // text view reuses the link's id.
        int[][] links = {{R.id.tv_Terms, R.string.terms_text}, {R.id.tv_privacy, R.string.privacy_text}};
        for (int[] link : links) {
            terms.findViewById(link[0]).performClick();
            AlertDialog shown = dialog();
            assertEquals(terms.getString(link[1]), ((TextView) shown.findViewById(link[0])).getText().toString());
            // Back must leave the dialog showing; only the OK button closes it.
            shown.onBackPressed();
            assertTrue(shown.isShowing());
            shown.findViewById(R.id.button_ok).performClick();
            assertFalse(shown.isShowing());
        }
    }
}
