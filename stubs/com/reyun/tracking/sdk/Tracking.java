// Stand-in for the Reyun tracking SDK, which no registry serves.
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
    }
}
