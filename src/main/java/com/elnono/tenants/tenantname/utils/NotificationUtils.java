package com.elnono.tenants.tenantname.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.receivers.NotificationPublisher;

public class NotificationUtils {

    public static void scheduleNotification(Context context, Class receiverClass, String title, String content, String fragmentToOpen, long delayInSeconds) {
        Notification notification = getNotification(context, title, content, fragmentToOpen);
        Intent notificationIntent = new Intent(context, receiverClass);
        // The id is always 1, and request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
        // per receiver class. A new schedule therefore replaces the extras and, through
        // AlarmManager, the earlier pending alarm.
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Uses time since boot, including sleep, so wall-clock changes do not shift it; a delay of
        // 3600 adds 3,600,000 ms.
        long futureInMillis = SystemClock.elapsedRealtime() + (delayInSeconds*1000);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A one-shot alarm that wakes the device. On newer Android versions set() is inexact and
        // may be delivered late.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    public static Notification getNotification(Context context, String title, String content, String fragmentToOpen) {
        // Create an intent so the user can tap the notification to open the app.
        Intent resultIntent = new Intent(context, WelcomeActivity.class);
        resultIntent.putExtra("fragmentTag", fragmentToOpen);
        // Every notification built here shares this PendingIntent, so a tap opens the fragment tag
        // of the most recently built one, even on older notifications.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once the user taps it.
        Notification.Builder notificationBuilder = new Notification.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.mipmap.icon_small)
                .setAutoCancel(true);
        return notificationBuilder.build();
    }

}
