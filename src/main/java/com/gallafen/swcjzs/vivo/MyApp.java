/*
 * Initialises, once per process, the vivo union SDK and the vivo ad SDK, then turns on ad logging.
 * It also stores the instance for getInstance.
 */
package com.gallafen.swcjzs.vivo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApp extends Application {
    public static MyApp mApp;
    public Context mContext;

    /**
     * mContext is set in the constructor, before onCreate, to this application itself.
     */
    public MyApp() {
        this.mContext = this;
    }

    public static MyApp getInstance() {
        return mApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // mApp is assigned only here, so getInstance returns null until onCreate has run.
        mApp = this;
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_UNION_APP_ID", false);//联运sdk初始化
        // 广告sdk的初始化。
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_AD_MEDIA_ID");
        // 开启广告日志。

        VOpenLog.setEnableLog(true);
        // SwitchNative.decode is called only if loadLibrary returns true, and its result is only
        // written to the error log.
        if( SwitchNative.loadLibrary() )
        {
            Log.e("====>", "re:"+ SwitchNative.decode("450lJs57oKEfd2kKk"));
        }

    }
}
