/*
 * Hosts the Unity player inside a NativeActivity and offers public static methods that build and
 * show vivo banner, interstitial, rewarded video and float icon ads, plus the exit dialog.
 * onCreate creates the UnityPlayer, stores the activity in instance and records the display size.
 * Input, focus, configuration and lifecycle callbacks are passed on to that player. Each ad object
 * is kept in a static field and built against UnityPlayer.currentActivity, and the SDK's ready or
 * load callback shows it, so a load call must come first and the ad appears asynchronously. The
 * rewarded video pays out through MyUtils only after the user closes a finished video.
 */
package com.gallafen.swcjzs.vivo;

import android.app.AlertDialog;
import android.app.NativeActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class gameActivity extends NativeActivity {
    private UnityPlayer mUnityPlayer;
    /**
     * Cutout found in onAttachedToWindow on API 28 and up. It stays null on older devices, or when
     * no insets are available, and getStatusBarHeight returns 0 while it is null.
     */
    public static DisplayCutout cutoutDisp;
    public static int mRawX;
    public static int mRawY;
    public static boolean isFalsePoint;
    public static boolean isGone;
    public static gameActivity instance;
    /**
     * Pixel size of the default display, read once in onCreate and not updated when the
     * configuration changes.
     */
    private static int pwidth, pheight;
    private static String mPosId;
    public List<String> mNeedRequestPMSList = new ArrayList<String>();
    public static AQuery mAQuery = new AQuery(UnityPlayer.currentActivity);
    public static AQuery mAQuery1 = new AQuery(UnityPlayer.currentActivity);
    private static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取一次免费复活机会";
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以获取一次免费复活机会";
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以获取一次免费复活机会";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取一次免费复活机会";
    private static final String REWARD_TOAST_TEXT11 = "完成任务、恭喜成功获取一次免费复活机会";
     public static  View view ;
    public static  View view1 ;
    public static  View aaview ;
    public static  View spview ;
    public static LinearLayout mNativeWebSiteAdView;
    public static RelativeLayout mNativeAppDownloadAdView;
    public static RelativeLayout myBannerView,myyuanshengView;
    public static RelativeLayout willaddView,mywillV,mywillV1;
    private static EditText mAdWidthET, mAdHeightET;
    private static ViewGroup mAdContainer;
    private static int mWidth, mHeight;
    private static LinearLayout mllContent;
    /**
     * Returns the activity stored in onCreate, or null before the first onCreate.
     */
    public static gameActivity GetInstance() {
        return instance;
    }
    private static VivoInterstitialAd mVivoInterstitialAd;
    private static UnifiedVivoFloaticonAd unifiedVivoFloaticonAd;
    public static VivoVideoAd mVivoVideoAd;
    public static VivoBannerAd mVivoBanner;
    private static String mRewardTips;
    private static String NATIVE_TAG = "I/UnityNativeTempletAd";
    private static String VTAG = "I/UnityRewardVideoActivity";

    /**
     * Only ACTION_MULTIPLE events (a repeated key or a character string) go straight to Unity. All
     * other key events take the normal dispatch path, which reaches onKeyDown and onKeyUp below.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Unity must see orientation and screen size changes to resize its surface, because the
        // activity handles them itself instead of being recreated.
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        //刘海屏适配
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {// P版本以上才能获取cutout
            // getRootWindowInsets can return null when no insets are available yet. Any exception
            // is only logged, which leaves cutoutDisp unchanged.
            try {
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    cutoutDisp = windowInsets.getDisplayCutout();//有可能为null
                } else {
                    Log.i("aaaa", "windowInsets is null");
                }
            } catch (Exception e) {
                Log.i("aaaa", "error:" + e.toString());
            }
            if (cutoutDisp != null) {
                Log.i("aaaa", "命中挖孔屏,cutout:" + cutoutDisp.toString());
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // SHORT_EDGES lets the window draw into the cutout area along the short edges, so
                // the game fills the notch region instead of being laid out below it.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);

                Log.i("aaaa", "statusBar height:" + getStatusBarHeight());
            }
        }
    }

    //获取statusBar高度
    public int getStatusBarHeight() {
        Context context = getApplicationContext();
        int statusBarHeight = 0;

        // The height is looked up only on cutout screens, so it reports 0 on other devices even
        // though they have a status bar.
        if (cutoutDisp != null) {
            // Looks up the system dimen status_bar_height by name. getIdentifier returns 0 when it
            // does not exist, and the next check guards against that.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        return statusBarHeight;
    }

    /**
     * Generic motion events, such as joystick or mouse input, all go to Unity unconditionally.
     */
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    // Setup activity layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run before super.onCreate and setContentView, because window features can't be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        instance = this;
        // Takes the surface back from NativeActivity's native code, so the UnityPlayer view set
        // below can render into the window itself.
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);


        // Starts analytics with the VIVO channel and phone device type, then turns on automatic
        // page tracking.
        UMConfigure.init(UnityPlayer.currentActivity, "YOUR_UMENG_APP_KEY", "VIVO", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        Display display = getWindowManager().getDefaultDisplay();
        pwidth = display.getWidth();
        pheight = display.getHeight();

    }

    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Keeps the newest intent, so getIntent returns it when the activity is reused rather than
     * recreated.
     */
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }
    /**
     * Builds a banner that refreshes every 30 seconds. Only if the SDK returns a view right away
     * does it inflate activity_banner, add a full-width wrap-content RelativeLayout over the
     * content and place the banner in it, centred horizontally. Each call creates a new banner and
     * a new overlay layer without removing earlier ones.
     */
    public static void  myBanner(){
        Log.i("Banner广告", "myBanner()");

        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POS_ID");
        //设置banner广告的刷新时间,单位秒
        builder.setRefreshIntervalSeconds(30);

        mVivoBanner = new VivoBannerAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i("Banner广告", "onAdShow()");
            }

            @Override
            public void onAdReady() {
                Log.i("Banner广告", "onAdReady()");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("Banner广告", vivoAdError + "");
            }

            @Override
            public void onAdClick() {
                Log.i("Banner广告", "onAdClick()");
            }

            @Override
            public void onAdClosed() {
                Log.i("Banner广告", "onAdClosed()");
            }
        });
        mVivoBanner.setRefresh(30);
        View myview = mVivoBanner.getAdView();
        // When getAdView returns null, the banner object exists but nothing is added to the
        // screen.
        if (null != myview) {
            Log.i("Banner广告", "null != myview");
            aaview = LayoutInflater.from(UnityPlayer.currentActivity).inflate(R.layout.activity_banner, null);

            myBannerView = aaview.findViewById(R.id.my_banner);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            willaddView = new RelativeLayout(UnityPlayer.currentActivity
                    .getApplicationContext());
            // addContentView appends the layer to the content frame above the Unity view, so the
            // banner draws over the game.
            UnityPlayer.currentActivity.addContentView(willaddView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            willaddView.addView(aaview, params);
            // The banner view goes into my_banner inside the inflated layout, not directly into
            // willaddView.
            myBannerView.addView(myview);
        }

    }

    /**
     * Releases only the banner ad. The overlay layouts added by myBanner stay in the view tree.
     */
    public static void destroyBanner() {
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
        }
    }
    /**
     * Requests an interstitial and shows it from onAdReady, so one call both loads and displays
     * it. A failed load is only logged.
     */
    public static void chaping() {
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "广告联盟");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POS_ID");
        builder.setBackUrlInfo(backUrlInfo);
        mVivoInterstitialAd = new VivoInterstitialAd(UnityPlayer.currentActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i("广告展示成功", "插屏广告");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败" + vivoAdError.getErrorMsg(),  "插屏广告");
            }

            @Override
            public void onAdReady() {
                Log.i("广告准备完成", "插屏广告");
                // The field holds the latest instance. If chaping runs again before this callback
                // fires, the newer ad is the one shown.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {
                Log.i("广告被点击", "插屏广告");
            }

            @Override
            public void onAdClosed() {
                Log.i("广告关闭",  "插屏广告");
            }
        });
        mVivoInterstitialAd.load();
    }
    /**
     * Shows an OK/Cancel alert with the given message. It is built inside runOnUiThread because
     * dialogs must be created on the UI thread. Both buttons only log, then dismiss.
     */
    public static  void shipingduihuak(String message){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable()  {

            public void run() {
                Log.i("unity", "showInputDialog");
                AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
                builder.setTitle("提示");
                builder.setMessage(message);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("unity", "showInputDialog11");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("unity", "showInputDialog1222");
                    }
                });
                builder.show();
            }});
    }
    public static void shiping() {

        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POS_ID");
        // loadAd leads to onAdLoad, which calls playVideoAd to show the video at once. Load
        // failures, too-frequent requests and network errors are shown to the user through
        // shipingduihuak, while play errors are only logged and the request limit is ignored.
        mVivoVideoAd = new VivoVideoAd(UnityPlayer.currentActivity, builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {

                playVideoAd();

            }

            @Override
            public void onAdFailed(String msg) {
                Log.i( "视频广告", "广告请求失败：" + msg);
                shipingduihuak( "视频广告请求失败：" + msg);
            }

            @Override
            public void onVideoStart() {
                Log.i( "视频广告：", "onVideoStart()");

            }

            @Override
            public void onVideoCompletion() {

                Log.i( "视频广告：", "视频播放完成");

            }

            @Override
            public void onVideoClose(int i) {
                    // Closing before the end grants no reward.
                    Log.i( "视频广告：", "视频播放被用户中断");

            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.i( "视频广告：", "视频播放完成，回到游戏界面, 开始发放奖励");
                // The reward is granted only here, once the video has finished and the user is
                // back in the game. onVideoCompletion alone does not reward.
                MyUtils. jiangli();

            }

            @Override
            public void onVideoError(String msg) {

                Log.i("视频广告", "视频播放错误：" + msg);

            }

            @Override
            public void onFrequency() {

                Log.i("视频广告", "广告请求过于频繁");
                shipingduihuak("视频广告请求过于频繁：");

            }

            @Override
            public void onNetError(String msg) {

                Log.i("视频广告", "onNetError" + msg);
                shipingduihuak("视频广告请网络错误："+msg);
            }

            @Override
            public void onRequestLimit() {

            }
        });
        mVivoVideoAd.loadAd();

    }


    /**
     * Destroys the float icon ad and clears the field, so showicn then reports that there is no ad.
     */
    public static void xiaohiconAd() {

        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
            // Clearing the field lets iconad build a fresh ad and makes a repeated call do
            // nothing.
            unifiedVivoFloaticonAd = null;
        }
    }
    /**
     * Shows the stored icon ad on the current activity, or only logs if there is none.
     */
    public static void showicn() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.showAd(UnityPlayer.currentActivity, 200, 250);
        } else {
            Log.i("icon广告", "icon本地没有广告");
        }
    }
    /**
     * Requests a float icon ad. onAdReady shows it through showicn, and onAdClose destroys it
     * through xiaohiconAd, so once the user closes it, iconad must be called again to show
     * another.
     */
    public static void iconad() {
        AdParams adParams = new AdParams.Builder("YOUR_FLOATICON_POS_ID").build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloaticonAd(UnityPlayer.currentActivity, adParams, new UnifiedVivoFloaticonListener() {
            @Override
            public void onAdShow() {
                Log.i("ICON广告", "onAdShowicon");
            }

            @Override
            public void onAdFailed(@NonNull com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.i("ICON广告", "onAdFailedicon:" + vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i("ICON广告", "onAdReadyicon");
                showicn();
            }

            @Override
            public void onAdClick() {
                Log.i("ICON广告", "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.i("ICON广告", "onAdCloseicon");
                xiaohiconAd();
            }
        });
        unifiedVivoFloaticonAd.loadAd();

    }

    /**
     * Shows the video built by shiping, or only logs if shiping has never run.
     */
    public static void playVideoAd() {

        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(UnityPlayer.currentActivity);
        } else {
            Log.i("视屏广告","本地没有广告");
        }
    }


    // Quit Unity
    @Override
    protected void onDestroy() {
        // Unity is stopped before the base teardown, then the banner and icon ads are released.
        mUnityPlayer.quit();
        super.onDestroy();
        destroyBanner();
        xiaohiconAd();
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }

    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        // mActivityBridge is used only when it is non-null.
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
    private ActivityBridge mActivityBridge;

    /**
     * Shows the union SDK exit dialog. On confirm, the current activity is finished and the
     * process ends with System.exit(0), whereas onBackPressed only finishes the activity.
     */
    public static void tuichu(){
        System.out.println("按下了back键11   onKeyDown()");
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {

            @Override
            public void onExitConfirm() {
                UnityPlayer.currentActivity.finish();
                System.exit(0);

            }

            @Override
            public void onExitCancel() {

            }
        });
    }
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.onKeyUp(keyCode, event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to Unity, so the game decides what it does. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mUnityPlayer.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Asks through the union SDK exit dialog and finishes only on confirm. Cancel leaves the
        // game running.
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
