package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view, which can't be had here. The activity that creates
 * it becomes currentActivity; messages for the game's objects and the calls that the activity
 * forwards are logged under the tag "Unity" instead of reaching an engine.
 */
public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + arg + ")");
    }

    private static boolean received(String call) {
        Log.i("Unity", call);
        return true;
    }

    public boolean injectEvent(InputEvent event) {
        return received("injectEvent " + event.getClass().getSimpleName());
    }

    public void configurationChanged(Configuration newConfig) {
        received("configurationChanged");
    }

    public void resume() {
        received("resume");
    }

    public void pause() {
        received("pause");
    }

    public void quit() {
        received("quit");
    }

    public void windowFocusChanged(boolean hasFocus) {
        received("windowFocusChanged " + hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return received("onKeyDown " + keyCode);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return received("onKeyUp " + keyCode);
    }
}
