/*
 * Checks app-wide pieces outside the ad bridge: what MyApp does at start-up, SwitchNative's
 * self-check and library loading, the Preutils store, adqidongActivity's printed line and the HhMy
 * text helpers. Results are read from the log, from System.out and from the shared preferences
 * file itself.
 */
package com.gallafen.swcjzs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

public class AppTest extends RoboTest {
    @Test
    public void startUpInitsTheSdksAndLoadsTheSwitch() {
        // MyApp.getInstance must be the very application Robolectric created, which shows start-up
        // has already run before any test body.
        assertSame(RuntimeEnvironment.getApplication(), MyApp.getInstance());
        assertTrue(logged("====>", "re:450lJs57oKEfd2kKk"));
        assertTrue(logged("VivoUnionSDK", "initSdk YOUR_VIVO_UNION_APP_ID"));
        assertTrue(logged("VivoAdManager", "init YOUR_VIVO_AD_MEDIA_ID"));
    }

    @Test
    public void switchSelfCheckLogsTheLevel() {
        // With the level at 2, the self-check must log the level in both of its lines, as re:2 and
        // re2:2.
        System.setProperty("kaiguan.level", "2");
        SwitchNative.test();
        assertTrue(logged("====>", "re:2"));
        assertTrue(logged("====>", "re2:2"));
    }

    @Test
    public void aLibraryThatFailsToLinkGivesFalse() throws Exception {
        // The library is already bound to the app's class loader, so a second loader can't link it.
        try (URLClassLoader other = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, null)) {
            // The loader has no parent, so it defines its own SwitchNative from target/classes;
            // assertEquals compares the boxed result, so true, null or a thrown error all fail.
            assertEquals(false, other.loadClass(SwitchNative.class.getName()).getMethod("loadLibrary").invoke(null));
        }
    }

    @Test
    public void settingsLiveInTheConfigPreferences() {
        Context app = RuntimeEnvironment.getApplication();
        Preutils.putboolean(app, "b", true);
        Preutils.putstring(app, "s", "v");
        Preutils.putint(app, "i", 7);
        // Reading the config file directly, in MODE_PRIVATE, shows where Preutils keeps its
        // values.
        assertTrue(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("b", false));
        assertTrue(Preutils.getboolean(app, "b", false));
        assertEquals("v", Preutils.getstring(app, "s", null));
        assertEquals(7, Preutils.getint(app, "i", 0));
        Preutils.remove(app, "i");
        // After remove, getint falls back to the default passed in, here -1.
        assertEquals(-1, Preutils.getint(app, "i", -1));
    }

    @Test
    public void adStartActivityPrintsItsLine() {
        PrintStream out = System.out;
        // System.out is swapped for a buffer only around setup and restored in finally, so a
        // failing setup cannot leave later tests printing into it.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Robolectric.buildActivity(adqidongActivity.class).setup();
        } finally {
            System.setOut(out);
        }
        // startsWith allows any further output after the expected line.
        assertTrue(printed.toString().startsWith("adqidongActivityadqidongActivity"));
    }

    @Test
    public void smallBridgeCalls() {
        game();
        assertSame(MyUtils.getInstance(), MyUtils.getInstance());
        MyUtils.he();
        assertTrue(sent("hhe"));
        // Cleared so the sse check cannot be met by a message sent earlier in this test.
        ShadowLog.clear();
        MyUtils.ob();
        assertTrue(sent("sse"));
        MyUtils.Openopposdk();
        assertTrue(logged("IGIG", "Openopposdk"));
        assertEquals("x", MyUtils.gps("x"));
    }

    @Test
    public void uiTexts() {
        // fix_text matches whole texts exactly: with its trailing space the tutorial title maps to
        // another text, and without it comes back unchanged.
        assertEquals("加载", HhMy.fix_text("connecting"));
        assertEquals("训练营教程5", HhMy.fix_text("Bootcamp Tutorial 5 "));
        assertEquals("Bootcamp Tutorial 5", HhMy.fix_text("Bootcamp Tutorial 5"));
        assertTrue(HhMy.is_hide("ButtonFB:Links"));
        // is_hide is case sensitive, and the main menu's play button is not hidden.
        assertFalse(HhMy.is_hide("buttonfb:links"));
        assertFalse(HhMy.is_hide("ButtonPlay:PanelMainMenu"));
    }
}
