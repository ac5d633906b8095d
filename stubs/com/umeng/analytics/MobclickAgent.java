// Stand-in for Umeng analytics' MobclickAgent: the served package lacks its page collection mode.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
