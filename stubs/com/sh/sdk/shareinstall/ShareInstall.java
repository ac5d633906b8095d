// Stand-in for the ShareInstall SDK, which no registry serves.
package com.sh.sdk.shareinstall;

import android.content.Context;

public class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
