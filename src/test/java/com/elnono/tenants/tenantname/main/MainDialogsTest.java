/*
 * Checks two dialogs on the main screen: a push message delivered straight to the GCM listener
 * service shows up on the home activity, and a birthday-reminder flag stored before login makes
 * the home screen show a prompt whose second button opens the user details screen.
 */
package com.elnono.tenants.tenantname.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.userdetails.UserDetailsFragment;
import com.elnono.tenants.tenantname.services.PepperGcmListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A push message shown as a dialog, and the birthday reminder. */
public class MainDialogsTest extends MainScreenTestBase {

    @Test
    public void aPushMessageIsShownAsADialog() {
        FragmentActivity home = home(SOHO);
        Bundle data = new Bundle();
        data.putString("message", "Your latte is ready");
        // Robolectric builds the service and onMessageReceived is called directly with a bundle
        // whose "message" extra is the text the dialog must show.
        Robolectric.buildService(PepperGcmListenerService.class).create().get().onMessageReceived("sender", data);
        idle();
        dialogWith(home, "Your latte is ready");
    }

    @Test
    public void theBirthdayReminderLeadsToTheUserDetails() {
        // Stored by the reminder's broadcast while nobody was logged in.
        storage().storeShowBirthdateDialog(true);
        FragmentActivity home = logInAlice();
        // buttonTwo is the reminder's button that leads to the user details screen.
        press(dialogWith(home, "Check your date of birth in your details."), R.id.buttonTwo);
        waitFor(showing(home, UserDetailsFragment.class));
    }
}
