/*
 * Checks the birthday reminder that home schedules as an alarm. Alice, who has a birthdate, gets
 * no alarm, while for Ben the test fires the scheduled alarm itself through birthdayAlarm. What
 * the broadcast does then depends on state: with the app on screen a dialog leads to the user
 * details, off screen notification 1 is posted, and after logout only a stored flag is set.
 * NotificationLinksTest reuses birthdayAlarm.
 */
package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.elnono.tenants.tenantname.features.main.userdetails.UserDetailsFragment;
import com.elnono.tenants.tenantname.receivers.BirthdateNotificationPublisher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;

/** Home schedules the birthday reminder for a user with no birthdate, and the alarm's broadcast. */
public class BirthdateReminderTest extends BackgroundTestBase {

    @Test
    public void aUserWithABirthdateIsNotReminded() {
        logInAlice();
        // getNextScheduledAlarm is null when nothing is scheduled, so this proves that logging
        // Alice in scheduled no alarm at all.
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void onScreenTheReminderDialogLeadsToTheUserDetails() throws IOException {
        FragmentActivity home = logInBen();
        appOnScreen(true);
        birthdayAlarm();
        DialogFragment reminder = dialogWith(home, "Your birthday");
        assertTrue(dialogTexts(reminder).contains("Check your date of birth in your details."));
        // buttonTwo is the dialog action that leads to the user details screen.
        press(reminder, R.id.buttonTwo);
        waitFor(showing(home, UserDetailsFragment.class));
    }

    @Test
    public void offScreenItPublishesTheNotification() throws IOException {
        leave(logInBen());
        appOnScreen(false);
        birthdayAlarm();
        assertEquals("Your birthday", shadowOf(notification(1)).getContentTitle());
        assertEquals("Tap to add your date of birth to your details.", shadowOf(notification(1)).getContentText());
    }

    @Test
    public void loggedOutItStoresTheFlag() throws IOException {
        FragmentActivity home = logInBen();
        home.findViewById(R.id.account).performClick();
        waitFor(showing(home, AccountFragment.class));
        home.findViewById(R.id.logout).performClick();
        // buttonOne confirms the logout.
        press(dialogWith(home, "Are you sure you want to log out?"), R.id.buttonOne);
        // Waits for storage to record the logout before firing, because the logged-out branch is
        // chosen from that stored state.
        waitFor(() -> !storage().getIsUserLoggedIn());
        birthdayAlarm();
        assertTrue(storage().getShowBirthdateDialog());
    }

    /**
     * Robolectric's shadow of the application AlarmManager records scheduled alarms instead of
     * waiting for their time.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** The reminder that home scheduled goes off. */
    static void birthdayAlarm() {
        // Takes the earliest scheduled alarm, and the assertion below checks that it targets
        // BirthdateNotificationPublisher so an unrelated alarm is not fired by mistake.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(BirthdateNotificationPublisher.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        try {
            // Sending the saved PendingIntent delivers the broadcast at once with no clock
            // advance, and a cancelled intent is rethrown as an AssertionError so callers need no
            // checked exception.
            alarm.operation.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Runs the main-looper work the receiver queued, so callers can assert on its dialog,
        // notification or flag straight away.
        idle();
    }
}
