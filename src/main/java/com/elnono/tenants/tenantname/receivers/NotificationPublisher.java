package com.elnono.tenants.tenantname.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm broadcast set up by NotificationUtils.scheduleNotification and posts the
 * notification it carries. Subclasses decide when to call publishNotification.
 */
public class NotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        publishNotification(context, intent);
    }

    /**
     * Posts the Notification extra under the NOTIFICATION_ID extra. A new notification with the
     * same id replaces the one already shown.
     */
    protected void publishNotification(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);
        if (notification != null) {
            notificationManager.notify(id, notification);
        }
    }
}
