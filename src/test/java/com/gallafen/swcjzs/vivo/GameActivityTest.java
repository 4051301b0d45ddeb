/*
 * Covers gameActivity as the host of the UnityPlayer view: creating it must register the screen,
 * put the player in the content frame and resume it, and the screen's input, focus, configuration
 * and pause calls must reach the player. The exit dialog and the no-video notice are checked
 * through their buttons and texts.
 */
package com.gallafen.swcjzs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;

public class GameActivityTest extends RoboTest {
    @Test
    public void theUnityPlayerHostsTheGame() {
        gameActivity game = game();
        // The player's constructor sets currentActivity, so this shows the player was built with
        // this very screen.
        assertSame(game, UnityPlayer.currentActivity);
        assertSame(game, gameActivity.GetInstance());
        ViewGroup content = game.findViewById(android.R.id.content);
        // The player must be the content frame's first child, beneath anything added to the screen
        // later.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(logs("UMConfigure") > 0); // Umeng's init answers, offline, that a module is missing
        assertTrue(logged("Unity", "resume"));
        // Each handler must return the player's answer, true here, so the events count as handled.
        assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(game.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        assertTrue(game.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        game.onWindowFocusChanged(true);
        game.onConfigurationChanged(new Configuration(game.getResources().getConfiguration()));
        // Called directly; the checks below find each forwarded call in the log under the name the
        // player gives it.
        game.onPause();
        assertTrue(logged("Unity", "injectEvent MotionEvent"));
        assertTrue(logged("Unity", "onKeyUp " + KeyEvent.KEYCODE_A));
        assertTrue(logged("Unity", "windowFocusChanged true"));
        assertTrue(logged("Unity", "configurationChanged"));
        assertTrue(logged("Unity", "pause"));
    }

    @Test
    public void backAsksToExitAndFinishesOnConfirm() {
        gameActivity game = game();
        game.onBackPressed();
        // Confirms on the positive button of the dialog that back opens; idle(0) lets any posted
        // work run before isFinishing is read.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void cancelledExitKeepsTheGameRunning() {
        gameActivity game = game();
        MyUtils.tuichu();
        AlertDialog exit = dialog();
        assertEquals("退出", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button must close the dialog and leave the game running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void noVideoNoticeShowsItsText() {
        game();
        // The notice is read back through the latest dialog, by title and message.
        MyUtils.shipingduihuak();
        assertEquals("提示", shadowOf(dialog()).getTitle());
        assertEquals("暂无广告视频广告", message());
    }
}
