/*
 * Sends alarm intents to AlarmBroadCastReceiver through the application and checks what it posts:
 * a notification whose title, text and badge number come from the extras, the app icon, a tap
 * intent that opens AppActivity with the notification id as its request code, and a toast of the
 * content. The second test covers the defaults for missing extras and how the id decides between
 * replacing and adding.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.roc.fkszp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlarmBroadCastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private Intent alarm(String content) {
        return new Intent(app, AlarmBroadCastReceiver.class).putExtra("title", "Rent").putExtra("content", content);
    }

    private void deliver(Intent alarm) {
        app.sendBroadcast(alarm);
        // The broadcast is only queued; idling the main looper runs the receiver before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return shadowOf(notifications).getNotification(id).extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void alarmPostsItsNotificationAndToast() {
        deliver(alarm("Collect it").putExtra("ID", 7).putExtra("badgeNumber", 3));
        Notification notification = shadowOf(notifications).getNotification(7);
        assertEquals("Rent", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Collect it", text(7));
        assertEquals(3, notification.number);
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        // Request code 7 equals the ID extra, so alarms with different ids get separate pending
        // intents.
        assertEquals(7, shadowOf(notification.contentIntent).getRequestCode());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Collect it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingIdAndBadgeNumberCountAsOneAndSameIdReplacesAnotherAdds() {
        // With no ID or badgeNumber extra the notification lands at id 1 with number 1.
        deliver(alarm("first"));
        assertEquals(1, shadowOf(notifications).getNotification(1).number);
        deliver(alarm("second").putExtra("ID", 1));
        // ID 1 again replaces the first notification rather than adding one.
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("second", text(1));
        deliver(alarm("third").putExtra("ID", 2));
        assertEquals(2, shadowOf(notifications).size());
    }
}
