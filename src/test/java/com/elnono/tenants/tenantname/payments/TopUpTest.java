/*
 * Drives the auto top-up switch and the balance top-up as Alice would, then checks the result in
 * local storage and on the server. Each test starts from aliceAtHome or aliceWithoutCard, with
 * openPayments from PaymentsTestBase. Dialogs are handled with tapDialogButton, which waits for
 * the dialog of the given type before pressing the button. serverUser and lastTopUp each wrap one
 * SDK request in call and an SdkRequest, so their assertions read the server's state rather than
 * the screen's.
 */
package com.elnono.tenants.tenantname.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;

import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.events.ActionsResponse;
import com.dorvono.peppersdk.model.users.User;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

/** Auto top-up and top-ups: from the payment method's details and from the home BALANCE button. */
public class TopUpTest extends PaymentsTestBase {

    @Test
    public void autoTopUpSwitchedOnOffersATopUpNowThatIsMadeWithTheCard() {
        final FragmentActivity home = aliceAtHome();
        Gson gson = new Gson();
        // The stored user goes through a Gson JSON tree so that only its balance changes, to 4.0,
        // while every other field keeps its stored value.
        JsonObject user = gson.toJsonTree(storage().getUser()).getAsJsonObject();
        user.addProperty("balance", 4.0);
        storage().storeUser(gson.fromJson(user, User.class));
        openPayments(home);

        home.findViewById(R.id.autoTopupSwitch).performClick();
        // buttonTwo accepts the auto top-up dialog. With the balance lowered, a top-up-now dialog
        // follows, and it is accepted the same way.
        tapDialogButton(home, CustomDialogType.DIALOG_AUTO_TOPUP, R.id.buttonTwo);
        tapDialogButton(home, CustomDialogType.DIALOG_TOP_UP_NOW, R.id.buttonTwo);
        waitFor(() -> dialog(home, CustomDialogType.DIALOG_TOP_UP_SUCCESS) != null);

        // The server is asked instead of local storage: the card must have auto top-up enabled and
        // the balance must be 30.0, compared within 0.001 for double rounding.
        User atServer = serverUser();
        assertTrue(atServer.getCard().getAutoTopUp().getEnabled());
        assertEquals(30.0, atServer.getBalance().doubleValue(), 0.001);
    }

    @Test
    public void autoTopUpSwitchedOnShowsOnWhenTheDetailsOpenAgain() {
        final FragmentActivity home = aliceAtHome();
        openPayments(home);
        home.findViewById(R.id.autoTopupSwitch).performClick();
        tapDialogButton(home, CustomDialogType.DIALOG_AUTO_TOPUP, R.id.buttonTwo);
        // Waits until the stored payment method reports auto top-up enabled, so the reopened
        // details below read the saved state.
        waitFor(() -> storage().getRegisteredPaymentMethod().getAutoTopUp().getEnabled());

        // Going back leaves the details, and openPayments builds them again, so the checked switch
        // has to come from stored state and not from the old view.
        home.onBackPressed();
        openPayments(home);
        assertTrue(((SwitchCompat) home.findViewById(R.id.autoTopupSwitch)).isChecked());
    }

    @Test
    public void autoTopUpIsOfferedOnlyForPrepay() {
        FragmentActivity home = aliceAtHome();
        // setting overrides the payments_mode string on this activity's Resources only, so the
        // screens opened from it see PAYG.
        setting(home, R.string.payments_mode, "PAYG");
        openPayments(home);
        // isShown is false when the view or any of its ancestors is not visible, so this holds
        // whether the switch is hidden directly or its section is.
        assertFalse(home.findViewById(R.id.autoTopupSwitch).isShown());
        assertFalse(home.findViewById(R.id.autoTopupText).isShown());
    }

    @Test
    public void balanceTopUpWithPayPalSendsTheDeviceData() throws IOException {
        // Alice starts without a card, so the PayPal account linked below becomes her registered
        // payment method.
        FragmentActivity linking = aliceWithoutCard();
        openPayments(linking);
        linkPayPal(linking, "alice@example.com");
        waitFor(() -> storage().getRegisteredPaymentMethod() != null);
        // A fresh home screen is launched for the BALANCE button. The wait after it makes sure the
        // stored method type is PAYPAL before the button is tapped.
        final FragmentActivity home = (FragmentActivity) launch();
        waitFor(() -> "PAYPAL".equals(storage().getRegisteredPaymentMethod().getMethodType()));

        balanceButton(home).performClick();
        tapDialogButton(home, CustomDialogType.DIALOG_TOPUP, R.id.buttonTwo);
        waitFor(() -> dialog(home, CustomDialogType.DIALOG_TOP_UP_SUCCESS) != null);

        // lastTopUp reads the server's action list, so the metadata checked is what the app
        // actually sent with the PayPal top-up.
        Action topUp = lastTopUp();
        assertEquals("paypal", topUp.getMetadata().get("channel"));
        assertEquals(Boolean.TRUE, topUp.getMetadata().get("deviceData"));
    }

    /**
     * Turns the listener-based getUser into a returned User through call, so assertions read the
     * server's copy.
     */
    private static User serverUser() {
        return call(new SdkRequest<User>() {
            @Override
            public void send(PepperSdkHelper sdk, PepperSdkHelper.OnResponseListener<User> listener) {
                sdk.getUser(listener, null);
            }
        });
    }

    /**
     * Fetches all of the user's actions from the server and returns the most recent top-up among
     * them.
     */
    private static Action lastTopUp() {
        ActionsResponse actions = call(new SdkRequest<ActionsResponse>() {
            @Override
            public void send(PepperSdkHelper sdk, PepperSdkHelper.OnResponseListener<ActionsResponse> listener) {
                sdk.getUserActions(listener, null);
            }
        });
        Action last = null;
        for (Action action : actions.getActions()) {
            // Keeps the latest TYPE_TOPUP action. Because of the !before check, an equal timestamp
            // also replaces the kept one, so ties go to the later entry in the list: with
            // timestamps t1 < t2 = t3, the third action is returned.
            if (action.getType() == Action.ActionType.TYPE_TOPUP && (last == null || !action.getTimestamp().before(last.getTimestamp()))) {
                last = action;
            }
        }
        // Fails the test when the server recorded no top-up at all.
        assertNotNull(last);
        return last;
    }
}
