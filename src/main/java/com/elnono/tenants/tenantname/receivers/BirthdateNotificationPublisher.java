/*
 * Reacts to a birthdate reminder broadcast. A logged-in user with the app in the foreground gets
 * an in-app event posted on the bus. A logged-in user with the app in the background gets the
 * inherited notification path. With nobody logged in, only a flag is stored.
 */
package com.elnono.tenants.tenantname.receivers;

import android.content.Context;
import android.content.Intent;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.utils.SystemUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BirthdateNotificationPublisher extends NotificationPublisher {

    @Inject
    Bus eventBus;
    @Inject
    PepperStorageHelper storageHelper;

    /**
     * Both fields stay null until the inject call at the top of this method runs, so that call
     * must come before any branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((TenantApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        if (storageHelper.getIsUserLoggedIn()) {
            if (SystemUtils.isAppRunningInForeground(context)) {
                eventBus.post(new PepperEventBus.ShowBirthdateReminder());
            } else {
                publishNotification(context, intent);
            }
        } else {
            // Nothing is shown without a logged-in user; the stored flag is the only trace of this
            // reminder.
            storageHelper.storeShowBirthdateDialog(true);
        }
    }
}
