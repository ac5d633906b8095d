/*
 * Checks app start-up as Android's launcher would do it: the package's launch intent must name
 * AppActivity, the activity is built through its whole start-up, and the application must have
 * logged that it ran in the main process. isMainProcess is also checked against process lists set
 * on the ActivityManager shadow.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.os.Process;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches what the manifest names as the launcher activity, as Android's launcher does. */
    static AppActivity launch() {
        // The cast holds only while the manifest names BaseApplication as the application class.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Resolves the manifest's main launcher activity; a missing one gives null and fails on
        // the next line.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create through resume, so SDKCenter.init has already run when other tests get
        // the activity.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    @Test
    public void launcherStartsAppActivityAfterTheMainProcessSetUp() {
        launch();
        assertTrue(ShadowLog.getLogsForTag("BL-CSKZ").stream()
                .anyMatch(log -> log.msg.equals("Application on create...isMainProcess")));
    }

    @Test
    public void isMainProcessIsFalseForAnotherNameOrNoMatchingPid() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        // Right pid but a process name with a suffix: not the main process.
        shadowOf(activityManager).setProcesses(List.of(
                new RunningAppProcessInfo(app.getPackageName() + ":push", Process.myPid(), null)));
        assertFalse(app.isMainProcess());
        // Right name but another pid: also not the main process.
        shadowOf(activityManager).setProcesses(List.of(
                new RunningAppProcessInfo(app.getPackageName(), Process.myPid() + 1, null)));
        assertFalse(app.isMainProcess());
    }
}
