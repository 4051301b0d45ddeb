/*
 * Drives the static MyUtils calls against a real gameActivity and reads the results from the
 * views, from the log and from the latest dialog. The ad answers are not checked straight after a
 * call: most tests first run idle(0), which runs the tasks already queued on the main looper.
 * Banner checks go through gameActivity's static fields, so only the slot placed by the last
 * shoubanner can be reached.
 */
package com.gallafen.swcjzs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The bridge calls that the game's scripts make on the game screen. */
public class AdBridgeTest extends RoboTest {
    /**
     * Built fresh before each test; the bridge calls take no screen argument, so they find this
     * screen on their own.
     */
    private gameActivity game;

    @Before
    public void openGame() {
        game = game();
    }

    /** The banner's slot that the last shoubanner placed, holding the ad's view. */
    private ViewGroup bannerSlot() {
        // Fails the test unless the current banner's view sits in this slot, so a banner placed
        // elsewhere or not at all is caught here.
        ViewGroup slot = gameActivity.myBannerView;
        assertSame(slot, gameActivity.mVivoBanner.getAdView().getParent());
        return slot;
    }

    /**
     * Counts every log line under that tag since the log was last cleared, so tests that call more
     * than once clear it before each call they count.
     */
    private static long interstitials() {
        return logs("广告准备完成");
    }

    /**
     * rewardLevel is a private static field of MyUtils, so reflection with a null target sets it;
     * getDeclaredField throws NoSuchFieldException if the field is renamed.
     */
    private static void setRewardLevel(int level) throws Exception {
        Field field = MyUtils.class.getDeclaredField("rewardLevel");
        field.setAccessible(true);
        field.setInt(null, level);
    }

    @Test
    public void bannerReplacesTheOldOne() {
        MyUtils.shoubanner();
        ViewGroup first = bannerSlot();
        MyUtils.shoubanner();
        // The first slot must be emptied, not just covered, and the new one must hold exactly one
        // view, so banners never stack.
        assertEquals(0, first.getChildCount());
        assertEquals(1, bannerSlot().getChildCount());
    }

    @Test
    public void interstitialRemovesTheBannerAndShows() {
        MyUtils.shoubanner();
        ViewGroup slot = bannerSlot();
        // yuansheng must take the banner down; idle(0) then lets the interstitial's load and show
        // answers run.
        MyUtils.yuansheng();
        idle(0);
        assertEquals(0, slot.getChildCount());
        assertEquals(1, interstitials());
        assertEquals(1, logs("广告展示成功"));
    }

    @Test
    public void floatIconShowsAtItsPointAndCloses() {
        MyUtils.adiconada();
        idle(0);
        ViewGroup content = game.findViewById(android.R.id.content);
        // The icon is taken as the last view added to the content frame, so nothing else may be
        // added after it.
        View icon = content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // 200 and 250 are the point adiconada passes to showAd, which become the icon's left and
        // top margins.
        assertEquals(200, at.leftMargin);
        assertEquals(250, at.topMargin);
        // A tap fires onAdClose; the icon having no parent afterwards shows that the close answer
        // takes it off the screen.
        icon.performClick();
        assertNull(icon.getParent());
    }

    @Test
    public void rewardedVideoRewardsTheLevelAfterCompletion() throws Exception {
        // The reward message's name ends in the level: rewardLevel 3 must send getjiangli3 once
        // the queued video answers have run.
        setRewardLevel(3);
        MyUtils.shiping();
        idle(0);
        assertTrue(sent("getjiangli3"));
    }

    @Test
    public void unrewardedLevelSendsNothing() throws Exception {
        // Level 5 has no reward, so after clearing the log jiangli must log nothing at all under
        // Unity.
        setRewardLevel(5);
        ShadowLog.clear();
        MyUtils.jiangli();
        assertEquals(0, logs("Unity"));
    }

    @Test
    public void failedVideoLoadShowsItsMessage() {
        // RoboTest clears vivo.ad.fill after every test, so the failed fill lasts only for this
        // one.
        System.setProperty("vivo.ad.fill", "false");
        MyUtils.shiping();
        idle(0);
        assertEquals("视频广告请求失败：no video ad", message());
    }

    @Test
    public void adSwitchFollowsTheLevel() {
        // Code 6 must always show one interstitial and code 7 only when the level is above 0;
        // level 0 with code 7 expects 0, every other pair 1.
        for (int level = 0; level <= 3; level++) {
            System.setProperty("kaiguan.level", String.valueOf(level));
            for (int code : new int[] {6, 7}) {
                // Cleared for each pair so the count covers that one call only.
                ShadowLog.clear();
                MyUtils.adkaiguankongzhi(code);
                idle(0);
                assertEquals("level " + level + " code " + code, code == 6 || level > 0 ? 1 : 0, interstitials());
            }
        }
    }

    @Test
    public void adSwitchCodeOneShowsBannerAndIconCodeTwelveHidesThem() {
        MyUtils.adkaiguankongzhi(1);
        idle(0);
        ViewGroup slot = bannerSlot();
        assertTrue(logged("ICON广告", "onAdShowicon"));
        // No idle follows code 12, so the banner must be gone as soon as the call returns.
        MyUtils.adkaiguankongzhi(12);
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void buttonsRouteToTheGameAndTheAdSwitch() {
        // With the level at 1, each of the three buttons in the loop below must lead to exactly
        // one interstitial.
        System.setProperty("kaiguan.level", "1");
        MyUtils.shouBUT("ButtonPlay:PanelMainMenu");
        assertTrue(sent("hhe"));
        MyUtils.shouBUT("ButtonBack:SkillsPanel");
        assertTrue(sent("sse"));
        for (String button : new String[] {"ButtonExit:AnchorCenterObj", "ButtonContinue:MissionEndPanel",
                "ButtonContinue:PanelMainMenu"}) {
            ShadowLog.clear();
            MyUtils.shouBUT(button);
            idle(0);
            assertEquals(button, 1, interstitials());
        }
        MyUtils.shoubanner();
        ViewGroup slot = bannerSlot();
        // This button only takes the banner down; the screen must keep running.
        MyUtils.shouBUT("ButtonContinue:MissionTextPanel");
        assertEquals(0, slot.getChildCount());
        assertFalse(game.isFinishing());
    }
}
