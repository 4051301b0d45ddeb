/*
 * Launches the app as a phone would: Robolectric creates the application from the manifest, the
 * package manager's launch intent names the launcher activity, and that activity is built through
 * full setup before its title, class name and texts are printed.
 */
package com.gallafen.swcjzs.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric, as the phone, creates MyApp from the manifest and opens the launcher
 * activity; this prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent names its component only by class name, so the class is loaded here;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + screen.getTitle() + " (" + launcher.getSimpleName() + ")");
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Depth first, in child order: a TextView prints its text, a group is walked child by child,
     * and any other view prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
