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
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean agreed() {
        return Preutils.getboolean(RuntimeEnvironment.getApplication(), GlobalContants.AGREE, false);
    }

    @Test
    public void uncheckedStartOnlyAsksToAgree() {
        Activity terms = open(TermsActivity.class, null);
        terms.findViewById(R.id.Bt_startgame).performClick();
        assertEquals("请阅读并勾选同意《使用条款》和《隐私政策》!", ShadowToast.getTextOfLatestToast());
        assertFalse(agreed());
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void firstAcceptanceGoesThroughDialogActivityToTheSplashAd() {
        grantPermissions();
        Activity terms = open(TermsActivity.class, null);
        ((android.widget.CheckBox) terms.findViewById(R.id.CB_Terms)).setChecked(true);
        terms.findViewById(R.id.Bt_startgame).performClick();
        assertTrue(agreed());
        assertTrue(terms.isFinishing());
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        Activity dialog = open(DialogActivity.class, next);
        assertTrue(dialog.isFinishing());
        next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity splash = open(MainActivity.class, next);
        idle(3000);
        assertEquals(qdyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchGoesStraightToTheSplashAd() {
        Preutils.putboolean(RuntimeEnvironment.getApplication(), GlobalContants.AGREE, true);
        Activity terms = open(TermsActivity.class, null);
        assertTrue(terms.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsAndPrivacyDialogsCloseOnlyWithOk() {
        Activity terms = open(TermsActivity.class, null);
        int[][] links = {{R.id.tv_Terms, R.string.terms_text}, {R.id.tv_privacy, R.string.privacy_text}};
        for (int[] link : links) {
            terms.findViewById(link[0]).performClick();
            AlertDialog shown = dialog();
            assertEquals(terms.getString(link[1]), ((TextView) shown.findViewById(link[0])).getText().toString());
            shown.onBackPressed();
            assertTrue(shown.isShowing());
            shown.findViewById(R.id.button_ok).performClick();
            assertFalse(shown.isShowing());
        }
    }
}
