/*
 * Simulates a push message reaching PepperGcmListenerService while the app is either on screen or
 * not. On screen, the text appears in a CustomDialog found by its tag on the home activity. Off
 * screen, it is posted as notification 2, and tapping that opens MainActivity. push resolves the
 * listener from the manifest, starts it as the system would, then builds it from the recorded
 * start intent so it handles that intent.
 */
package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.services.PepperGcmListenerService;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The push service delivers a message to the app's listener service. */
public class PushMessageTest extends BackgroundTestBase {

    @Test
    public void onScreenTheMessageIsShownAsADialog() {
        FragmentActivity home = logInAlice();
        appOnScreen(true);
        push("Free refills all day");
        CustomDialog dialog = (CustomDialog) home.getSupportFragmentManager()
                .findFragmentByTag("CustomDialog");
        assertEquals("Free refills all day",
                ((TextView) dialog.getView().findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void offScreenTheMessageIsANotificationThatOpensTheApp() {
        leave(logInAlice());
        appOnScreen(false);
        push("Free refills all day");
        assertEquals("Free refills all day", shadowOf(notification(2)).getContentText());
        assertTrue(tap(notification(2)) instanceof MainActivity);
    }

    /** The push service starts the app's listener for its RECEIVE action, with the sender and the message data as extras. */
    private static void push(String message) {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so resolveService below finds the app's own
        // handler of the RECEIVE action, and "from" and "message" carry the sender and the text.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "1234567890").putExtra("message", message);
        // resolveService returns null when no service handles the action, so dereferencing
        // serviceInfo also fails the test if the listener is not registered for it.
        ServiceInfo listener = app.getPackageManager().resolveService(receive, 0).serviceInfo;
        app.startService(receive.setClassName(app, listener.name));
        // Under Robolectric startService records the intent, and the listener is then built with
        // that recorded intent, created and given start id 1.
        Robolectric.buildService(PepperGcmListenerService.class, startedService(PepperGcmListenerService.class))
                .create().startCommand(0, 1);
        idle();
    }
}
