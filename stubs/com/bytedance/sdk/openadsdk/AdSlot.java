// Stand-in for the Pangle ad SDK's ad request: it keeps the reward that a shown ad grants.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String mRewardName;
    int mRewardAmount;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        /**
         * Ignores the code id, so every slot gets the same ad; Pangle loads ads by this id.
         */
        public Builder setCodeId(String codeId) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setRewardName(String name) { mSlot.mRewardName = name; return this; }
        public Builder setRewardAmount(int amount) { mSlot.mRewardAmount = amount; return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public AdSlot build() { return mSlot; }
    }
}
