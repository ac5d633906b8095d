// Stand-in for the Pangle ad SDK's reward video: showing it plays through and grants the slot's reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private final AdSlot mAdSlot;
    private RewardAdInteractionListener mListener = null;

    TTRewardVideoAd(AdSlot adSlot) {
        mAdSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        // All callbacks fire before this returns; Pangle opens its own screen and calls back
        // during playback.
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(true, mAdSlot.mRewardAmount, mAdSlot.mRewardName);
        mListener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
