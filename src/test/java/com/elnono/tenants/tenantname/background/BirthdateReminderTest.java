package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.receivers.BirthdateNotificationPublisher;
import com.elnono.tenants.tenantname.utils.NotificationUtils;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** F4: the alarm's birthday reminder broadcast. */
public class BirthdateReminderTest extends BackgroundTestBase {

    @Test
    public void onScreenItPostsTheReminder() {
        logInAlice();
        appOnScreen(true);
        final List<Object> reminders = new ArrayList<>();
        ((TenantApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().eventBus().register(new Object() {
            @Subscribe public void on(PepperEventBus.ShowBirthdateReminder reminder) {
                reminders.add(reminder);
            }
        });
        birthdayAlarm();
        assertEquals(1, reminders.size());
    }

    @Test
    public void offScreenItPublishesTheNotification() {
        leave(logInAlice());
        appOnScreen(false);
        birthdayAlarm();
        assertEquals("Tell us your birthday for a treat", shadowOf(notification(1)).getContentText());
    }

    @Test
    public void loggedOutItStoresTheFlag() {
        launchWelcome();
        birthdayAlarm();
        assertTrue(storage().getShowBirthdateDialog());
    }

    /** The reminder is scheduled as NotificationUtils does it, and the alarm goes off. */
    static void birthdayAlarm() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationUtils.scheduleNotification(app, BirthdateNotificationPublisher.class, "Happy birthday",
                "Tell us your birthday for a treat", "fragUserDetails", 60);
        try {
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        idle();
    }
}
