/*
 * Checks the rewarded-video path from Lua's showAdvert call back to Lua: launching AppActivity
 * sets up SDKCenter, the loader's answer waits on the main looper until answerLoads releases it,
 * and results are read from the bridge's log and Robolectric's toast record.
 */
package org.cocos2dx.lua;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADHelperTest {

    /** What reached Lua: the stand-in bridge logs each call. */
    private static List<String> luaCalls() {
        return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream().map(log -> log.msg).collect(toList());
    }

    private static void answerLoads() {
        // runToEndOfTasks also runs delayed tasks, so the loader's half-second answer arrives.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void luaShowAdvertPlaysTheCachedAdAndRewardsLua() {
        AppStartTest.launch();
        answerLoads();
        // Called on the main thread, so runOnUiThread shows the ad at once and the next line can
        // check the result.
        SDKCenter.showAdvert(3, "gold");
        assertEquals(List.of("SDKCenter_onRewardVideoAd(gold)"), luaCalls());
    }

    @Test
    public void showAskedBeforeCachingPlaysOnceCachedAndRewardsOnce() {
        AppStartTest.launch();
        SDKCenter.showAdvert(3, "gem");
        assertEquals(List.of(), luaCalls());
        answerLoads();
        assertEquals(List.of("SDKCenter_onRewardVideoAd(gem)"), luaCalls());
    }

    @Test
    public void adTypesOtherThanVideoPlayNothing() {
        AppStartTest.launch();
        answerLoads();
        SDKCenter.showAdvert(0, "gold");
        SDKCenter.showAdvert(1, "gold");
        SDKCenter.showAdvert(2, "gold");
        // A second drain lets any show that waits for the cache play, so the empty list rules out
        // types 0 to 2.
        answerLoads();
        assertEquals(List.of(), luaCalls());
    }

    @Test
    public void failedLoadShowsItsMessageInAToast() {
        AppActivity activity = AppStartTest.launch();
        // Set before draining, since the network check runs when the delayed answer fires, not
        // when the load is asked.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        answerLoads();
        assertEquals("No network: the ad could not load", ShadowToast.getTextOfLatestToast());
    }
}
