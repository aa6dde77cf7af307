/*
 * Exercises the active-order screen, reached by tapping PRE_ORDER again after placing an order.
 * The tests cover its status text, item rows, status polling, the directions and new-order
 * buttons, and the home button's subtitle. placeOrderAndReopen builds a fixed order of two
 * espressos and one latte through the menu and the basket. nextPoll advances both real time and
 * main-looper time, so the app's next poll sees the order's new state. Status comes back
 * asynchronously, so the tests wait for text to change instead of asserting at once.
 */
package com.elnono.tenants.tenantname.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.Arrays;

import standin.ApiStandIn;

/** The active order: status, ready time, directions, a new order. */
public class ActiveOrderTest extends PreOrderTestBase {

    /** Orders two espressos and a latte, closes the success dialog and taps PRE_ORDER again. */
    private FragmentActivity placeOrderAndReopen() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Espresso");
        tap(preOrder, "Latte");
        // Tapping Latte opens its customisation page. doneButton adds it with its default options
        // and returns to the menu.
        preOrder.findViewById(R.id.doneButton).performClick();
        idle();
        tap(preOrder, "Espresso");
        openBasket(preOrder);
        placeOrder(preOrder);
        // Waits for the order-placed dialog, whose buttonOne closes it.
        waitFor(() -> showingDialog(preOrder, CustomDialog.class) != null);
        press(dialog(preOrder, CustomDialog.class), R.id.buttonOne);
        final FragmentActivity order = (FragmentActivity) tapPreOrder();
        // The wait needs both the heading and a non-empty timeLeftText, so the first status
        // assertion reads loaded text.
        waitFor(() -> texts(order).contains("YOUR ORDER") && !text(order, R.id.timeLeftText).isEmpty());
        return order;
    }

    /** Lets the stand-in's kitchen time pass, then the 3 s poll. */
    private static void nextPoll() throws InterruptedException {
        // Thread.sleep passes real time, which idleFor does not. idleFor then advances only the
        // main looper's clock, running whatever is scheduled within the next 3 s.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void pendingOrderIsPolledUntilCompletedThenShowsItsReadyTime() throws Exception {
        final FragmentActivity order = placeOrderAndReopen();
        // Just after placing, the order has no ready time yet, so the unconfirmed message shows.
        assertEquals("Your order has not yet been confirmed by the location.", text(order, R.id.timeLeftText));
        // equal items are one row with their count
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.itemsList)).getAdapter().getItemCount());
        // The row counts read 2x for Espresso and 1x for Latte.
        assertTrue(texts(order).containsAll(Arrays.asList("2x", "1x", "Espresso", "Latte")));
        nextPoll();
        // After one poll the status text changes to the ready window.
        waitFor(() -> text(order, R.id.timeLeftText).equals("Your order should be ready in 5 to 10 minutes"));
    }

    @Test
    public void homePreOrderButtonFollowsTheActiveOrder() throws Exception {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Espresso");
        openBasket(preOrder);
        placeOrder(preOrder);
        // The home screen is launched directly after placing the order. Its PRE_ORDER button
        // subtitle reads pending first, then the short ready window after a poll.
        final android.app.Activity home = launch();
        final TextView subtitle = preOrderButton(home).findViewById(R.id.subtitle);
        waitFor(() -> subtitle.getText().toString().equals("pending"));
        nextPoll();
        waitFor(() -> subtitle.getText().toString().equals("ready in 5 to 10 mins"));
    }

    @Test
    public void orderInErrorIsForgottenAndTheScreenClosed() throws Exception {
        // Sets a store error message in the server's settings before ordering. The value is a JSON
        // string literal, which is why it has inner quotes.
        ApiStandIn.put("settings.orderErrorMessage", "\"The store cannot take orders now\"");
        final FragmentActivity order = placeOrderAndReopen();
        nextPoll();
        // The screen finishing and the cleared current order id together show that the order was
        // dropped locally.
        waitFor(order::isFinishing);
        assertNull(storage().getCurrentOrderId());
    }

    @Test
    public void directionsOpenMapsWalkingToTheOrdersLocation() {
        final FragmentActivity order = placeOrderAndReopen();
        // Robolectric's package manager resolves only activities registered with it. A maps
        // component with a VIEW filter for the google.navigation scheme is added so that the
        // directions intent has a match.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
        navigation.addCategory(Intent.CATEGORY_DEFAULT);
        navigation.addDataScheme("google.navigation");
        packages.addIntentFilterForActivity(maps, navigation);
        order.findViewById(R.id.directionsButton).performClick();
        // peek leaves the intent in the queue, and getNextStartedActivity below then takes it off
        // to read its data.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        // q carries the location's latitude and longitude, and mode=w asks for walking directions.
        assertEquals("google.navigation:q=51.5134,-0.1319&mode=w", shadowOf(order).getNextStartedActivity().getDataString());
    }

    @Test
    public void newOrderOpensTheMenuOfTheLocation() {
        final FragmentActivity order = placeOrderAndReopen();
        order.findViewById(R.id.newOrderButton).performClick();
        // The new order opens the menu of the same location, Soho, with its products listed.
        waitFor(() -> texts(order).containsAll(Arrays.asList("Order from Soho", "Latte")));
    }
}
