package com.elnono.tenants.tenantname.services;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.gcm.GcmListenerService;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.constants.FragmentTags;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.utils.NotificationUtils;
import com.elnono.tenants.tenantname.utils.SystemUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Receives push messages. While the app is on screen the text goes to the event bus, and
 * MainActivity shows it as a dialog; otherwise it becomes a system notification that opens the
 * app.
 */
public class PepperGcmListenerService extends GcmListenerService {

    // The text of a push message is sent under this data key.
    private static final String KEY_MESSAGE = "message";
    // Every push uses this id, so a new push replaces the previous notification.
    private static final int PUSH_NOTIFICATION_ID = 2;

    @Inject
    Bus eventBus;

    @Override
    public void onCreate() {
        super.onCreate();
        ((TenantApplication) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Messages without text are ignored.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        final String message = data.getString(KEY_MESSAGE);
        if (message == null || message.isEmpty()) {
            return;
        }

        if (SystemUtils.isAppRunningInForeground(this)) {
            // The bus only accepts posts on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    eventBus.post(new PepperEventBus.NotificationReceived(message));
                }
            });
        } else {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(PUSH_NOTIFICATION_ID, NotificationUtils.getNotification(
                    this, getString(R.string.title), message, FragmentTags.FRAG_MAIN));
        }
    }
}
