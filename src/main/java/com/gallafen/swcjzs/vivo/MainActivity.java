/*
 * Acts as the launch screen that shows a vivo splash ad before opening qdyActivity. On Android 6.0
 * and later, onCreate first collects any missing runtime permissions and requests them. Whatever
 * the user answers, onRequestPermissionsResult then calls fetchSplashAd. On older versions
 * onCreate calls fetchSplashAd directly. The ad listener, and the exception handler in
 * fetchSplashAd, both end in toNextActivity, which starts qdyActivity and finishes this screen.
 * The lifecycle methods switch mCanJump between armed and cleared.
 */
package com.gallafen.swcjzs.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    // 开屏广告。
    private static final String TAG = "LandSplashActivity";// 打印日志的时候用的
    private static final int FETCH_TIME_OUT = 3000;// 拉取广告的过期时间
    private static final String APP_TITLE = "OPPO广告联盟";
    private static final String APP_DESC = "让天下没有难做的广告";
    private static final int REQUEST_PERMISSIONS_CODE = 100;// 检查权限用的
    protected SplashAdParams.Builder builder;// 加载广告基本参数
    protected VivoSplashAd vivoSplashAd;// 开屏广告
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    private List<String> lackedPermission = new ArrayList<String>();// 缺少的权限
    /**
     * Cleared by onPause and set by onResume; next() reads it to decide whether to jump now or
     * only arm the flag.
     */
    private boolean mCanJump = false;// 是否可以跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status and navigation bars in sticky immersive mode so the splash covers the
        // whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {// 全屏显示
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// android6.0以上动态权限
            checkAndRequestPermission();
        } else {// android6.0以下
            fetchSplashAd();
        }

    }

    /**
     * 拉取广告
     */
    private void fetchSplashAd() {
        try {
            // A local builder is used here, so the protected builder field is not filled in by
            // this method.
            SplashAdParams.Builder builder = new SplashAdParams.Builder(Constans.SPLASH_POSITION_ID);// 设置广告位id
            builder.setFetchTimeout(FETCH_TIME_OUT);// 拉取超时
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "广告联盟"));
            // 开屏广告方向
            builder.setSplashOrientation(2);

            // Both the dismissed and the no-ad callbacks continue to qdyActivity, so the user
            // moves on whether or not an ad was shown.
            vivoSplashAd = new VivoSplashAd(this, new SplashAdListener() {
                // 广告消失
                @Override
                public void onADDismissed() {
                    Log.i("广告消失", TAG);
                    toNextActivity();// 跳转到核心
                }

                // 没有广告
                @Override
                public void onNoAD(AdError error) {
                    Log.i("广告错误" + error.getErrorMsg(), TAG);
                    // Closes the splash ad before leaving, because loading failed.
                    vivoSplashAd.close();// 关闭不显示
                    toNextActivity();// 跳转到核心
                }

                // 广告展示成功
                @Override
                public void onADPresent() {
                    Log.i("广告展示成功", TAG);
                }

                // 广告被点击
                @Override
                public void onADClicked() {
                    Log.i("广告被点击", TAG);
                }
            }, builder.build());// 创建广告

            vivoSplashAd.loadAd();
        } catch (Exception e) {
            Log.w(TAG, "",
                    e);
            toNextActivity();
        }

    }

    private void checkAndRequestPermission() {
        // READ_PHONE_STATE is requested only from Android 6.0 up to, but not including, Android 9.
        // The other three permissions are checked on every version from 6.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) { // 动态申请权限
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // 动态申请权限
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) { // 动态申请权限
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) { // 动态申请权限
            lackedPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // 开始提交请求权限
        if (lackedPermission.size() == 0) {
            fetchSplashAd();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The answer comes back in onRequestPermissionsResult with REQUEST_PERMISSIONS_CODE.
            ActivityCompat.requestPermissions(this, requestPermissions, REQUEST_PERMISSIONS_CODE);
        }
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every branch below calls fetchSplashAd, so a denial only adds a toast and never blocks
        // the ad or the app.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // An empty result array means the request ended without answers. This case shows a
            // longer toast that names the needed permissions.
            if (grantResults.length > 0) {
                boolean granted = true;
                // 遍历是否有权限未获取
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    fetchSplashAd();
                } else {
                    Toast.makeText(MainActivity.this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                    fetchSplashAd();
                }
            } else {
                Toast.makeText(MainActivity.this, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                fetchSplashAd();
            }
        }
    }


    // 可以跳转时跳转，否则标记为可以跳转
    private void next() {
        // If the flag is already set, the jump happens now. Otherwise this call only arms it for
        // the next call.
        if (mCanJump) {
            toNextActivity();
        } else {
            mCanJump = true;
        }
    }

    // 跳转至核心
    private void toNextActivity() {
        // finish() after startActivity removes the splash from the back stack, so pressing back
        // from qdyActivity does not return here.
        Intent newIntent = new Intent(this, qdyActivity.class);// 核心的
        startActivity(newIntent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCanJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause clears the flag, so a resume that follows a pause only sets it again. next()
        // runs only when the flag is still set on entry, and then it jumps at once.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }


    // 屏蔽返回键和Home键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the back key cannot close the splash early. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            System.out.println("按下了back键   onKeyDown()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("执行 onDestroy()");
    }
}
