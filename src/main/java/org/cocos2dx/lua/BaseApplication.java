/*
 * Initializes the ad, analytics and attribution libraries when the application process starts,
 * before any activity runs. TTAdSdk, UMConfigure and Tracking are set up in every process of the
 * app. ShareInstall is set up only when isMainProcess finds that this process is named after the
 * package.
 */
package org.cocos2dx.lua;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.reyun.tracking.sdk.Tracking;
import com.sh.sdk.shareinstall.ShareInstall;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("BL-CSKZ", "Application on create...");

        // This must complete before ADHelper.initADObject calls TTAdSdk.getAdManager;
        // Application.onCreate runs before any activity is created, which guarantees that order.
        TTAdSdk.init(getApplicationContext(), new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(false)
                .appName("疯狂收租婆")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build());

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "UMENG_BLHD_FKSZP", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);

        Tracking.initWithKeyAndChannelId(this, "YOUR_REYUN_APP_KEY", "_default_");

        // onCreate runs in every process of the app, so this check limits ShareInstall to the main
        // process.
        if (isMainProcess()) {
            Log.d("BL-CSKZ", "Application on create...isMainProcess");
            ShareInstall.getInstance().init(getApplicationContext());
        }
    }

    // True when the current process name equals the package name
    public boolean isMainProcess() {
        // Finds this process by matching its pid among the running processes; returns false if no
        // entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }
}
