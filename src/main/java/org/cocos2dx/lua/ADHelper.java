/*
 * Loads and plays rewarded video ads through TTAdSdk and reports each granted reward using the
 * type string the caller supplied. initADObject must run first: it creates the TTAdNative and the
 * shared load listener, then starts the first load. showAdvert either plays a cached ad, or marks
 * a pending show and reloads so that onRewardVideoCached plays it. Closing an ad clears the
 * pending flag and loads the next one; a verified reward sends mRewardType to
 * SDKCenter.callLuaFunction and then clears it.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class ADHelper {
    private Activity mActivity = null;
    private Point mScreenPoint = null;

    private TTAdNative mTTAdNative = null;
    private TTRewardVideoAd mttRewardVideoAd = null;
    private TTAdNative.RewardVideoAdListener mLoadRewardVideoAdListener = null;
    /**
     * mRewardVideoAdLoaded is true from onRewardVideoCached until the next loadRewardVideoAd.
     * mPlayingRewardVideo records a show request made while no cached ad was ready.
     */
    private Boolean mRewardVideoAdLoaded = false, mPlayingRewardVideo = false;
    /**
     * Type string from the latest showAdvert call; it is sent with the reward and reset to empty
     * after each verified reward.
     */
    private String mRewardType = "";

    /**
     * Of these ids, only the reward video id is read in this class.
     */
    private static String mPlacementId_banner_all = "";
    private static String mPlacementId_interstitial_all = "";//插屏广告
    private static String mPlacementId_rewardvideo_all = "YOUR_REWARD_VIDEO_PLACEMENT_ID";//激励视频
    private static String mPlacementId_native_all = "";
    static String mPlacementId_splash_all = "";

    private int dip2px(float dp) {
        return SDKCenter.dip2px(dp);
    }

    ADHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Must run before showAdvert or any reload, because loadRewardVideoAd dereferences
     * mTTAdNative, which is set only here. The listener built here is reused for every later load.
     */
    void initADObject() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        mLoadRewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only reports the error: the loaded flag stays false and no retry is made here,
                // so the next showAdvert with AD 3 starts a new load.
                SDKCenter.showInToast(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("BL-CSKZ", "onRewardVideoAdLoad");
                mttRewardVideoAd = ad;
                if (mttRewardVideoAd == null) {
                    return;
                }
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        mPlayingRewardVideo = false;
                        Log.i("BL-CSKZ", "onAdClose and loadRewardVideoAd");
                        // Reloading here clears mRewardVideoAdLoaded, so the ad that just closed
                        // is not shown again and the next request gets a fresh ad.
                        loadRewardVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only a verified reward is forwarded; clearing mRewardType afterwards
                        // stops a later callback from repeating this type.
                        if (rewardVerify) {
                            Log.i("BL-CSKZ", "onReward:" + mRewardType);
                            SDKCenter.callLuaFunction("SDKCenter_onRewardVideoAd", mRewardType);
                            mRewardType = "";
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("BL-CSKZ", "onRewardVideoCached");
                mRewardVideoAdLoaded = true;

                // A show was requested before the ad was ready: play it now
                if (mPlayingRewardVideo && mttRewardVideoAd != null)
                    mttRewardVideoAd.showRewardVideoAd(mActivity);
            }
        };
        mPlayingRewardVideo = false;
        loadRewardVideoAd();
    }

    void onResume() {
    }

    void onPause() {
    }

    void onDestroy() {

    }

    void initSplashAdPlacement() {
    }

    /**
     * Only AD 3 does anything; 0, 1, 2 and any other value do nothing. Example: AD 3 with no
     * cached ad sets mPlayingRewardVideo and starts a load, and onRewardVideoCached then shows the
     * ad.
     */
    void showAdvert(int AD, String type) {
        if (AD == 0)
            return;
        else if (1 == AD)
            return;
        else if (2 == AD) {
        } else if (3 == AD) {//视频广告
            mRewardType = type;

            if (mRewardVideoAdLoaded && mttRewardVideoAd != null) {
                mttRewardVideoAd.showRewardVideoAd(mActivity);
            } else {
                mPlayingRewardVideo = true;
                loadRewardVideoAd();
            }
        }
    }

    void hideAdvert(int AD) {

    }

    private void loadRewardVideoAd() {
        // Cleared before the request, so a showAdvert call made while this load is in flight takes
        // the pending path instead of the ready path.
        mRewardVideoAdLoaded = false;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mPlacementId_rewardvideo_all) // 广告位id
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(500, 500) // 期望模板广告view的size
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(300) // 奖励的数量
                .setUserID("") // 用户id
                .setOrientation(1) // 期望视频的播放方向
                .setMediaExtra("")
                .build();

        // Results arrive through mLoadRewardVideoAdListener: onRewardVideoAdLoad stores the ad and
        // onRewardVideoCached marks it playable.
        mTTAdNative.loadRewardVideoAd(adSlot, mLoadRewardVideoAdListener);
    }
}
