/*
 * Turns an alarm broadcast into a notification that reopens AppActivity when tapped, and also
 * shows a long toast with the same content text.
 */
package org.cocos2dx.lua;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.roc.fkszp.R;

public class AlarmBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry extras; if ID or badgeNumber is missing, it defaults to 1.
        Bundle extras = intent.getExtras();
        int ID = extras.getInt("ID", 1);
        String ticker = extras.getString("ticker");
        String title = extras.getString("title");
        String content = extras.getString("content");
        int badgeNumber = extras.getInt("badgeNumber", 1);
        boolean isSound = extras.getBoolean("isSound");

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent activityIntent = new Intent(context, AppActivity.class);
        // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP clears
        // activities above an existing AppActivity instead of stacking another one.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // ID serves as both the request code and the notification id, so alarms with distinct IDs
        // keep separate notifications, while a repeated ID replaces the earlier notification and
        // its intent.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, ID, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.icon)
                .setNumber(badgeNumber)
                .setContentIntent(mPendingIntent).build();

        mNotificationManager.notify(ID, notification);

        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }
}
