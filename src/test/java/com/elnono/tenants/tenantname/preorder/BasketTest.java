/*
 * Checks the basket's arithmetic and the placing of an order. Most tests start from
 * basketOfTwoEspressos: two espressos at £1.90 each, a £1.90 loyalty reward ticked, and a 10% tip
 * on the £3.80 subtotal. Quantity, reward and tip are changed through dialogs found by class and
 * pressed by button id, and the rendered totals are compared with hand-worked sums. Two tests
 * confirm an order. One checks the stored id and that the server's order marks exactly one product
 * with useLoyalty. The other orders a croissant without its required filling and expects the
 * store's message and no stored id.
 */
package com.elnono.tenants.tenantname.preorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.dorvono.peppersdk.model.users.Tip;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.PreorderBasketQuantityDialog;
import com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog;

import com.google.gson.JsonElement;

import org.junit.Test;

import java.io.IOException;

/** The basket: quantity, reward, tip, default tip, placing the order. */
public class BasketTest extends PreOrderTestBase {

    /** The menu with two espressos in the basket, then the basket: £3.80, reward £1.90, 10% tip. */
    private FragmentActivity basketOfTwoEspressos() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Espresso");
        tap(preOrder, "Espresso");
        openBasket(preOrder);
        return preOrder;
    }

    @Test
    public void quantityDialogSetsTheItemsCountFromZeroToTwenty() {
        FragmentActivity preOrder = basketOfTwoEspressos();
        // Tapping the basket row opens the quantity dialog for that product.
        row(preOrder.getWindow().getDecorView(), "Espresso").performClick();
        idle();
        PreorderBasketQuantityDialog quantity = dialog(preOrder, PreorderBasketQuantityDialog.class);
        NumberPicker picker = quantity.getDialog().findViewById(R.id.valuePicker);
        // The picker spans 0 to 20 and starts at the basket's current count of 2.
        assertEquals(0, picker.getMinValue());
        assertEquals(20, picker.getMaxValue());
        assertEquals(2, picker.getValue());
        picker.setValue(5);
        press(quantity, R.id.confirmButton);
        // The row shows 5 × £1.90 = £9.50. The 10% tip follows the new subtotal to £0.95, while
        // the reward stays at one espresso's £1.90.
        assertTrue(texts(row(preOrder.getWindow().getDecorView(), "Espresso")).containsAll(java.util.Arrays.asList("5x", "£9.50")));
        // 9.50 - 1.90 reward + 0.95 tip
        assertTrue(texts(preOrder).contains("Confirm and pay (£8.55)"));
    }

    @Test
    public void rewardIsTakenOffTheTotalWhileTicked() {
        FragmentActivity preOrder = basketOfTwoEspressos();
        // 3.80 - 1.90 reward + 0.38 tip
        assertTrue(texts(preOrder).containsAll(java.util.Arrays.asList("-£1.90", "Confirm and pay (£2.28)")));
        tap(preOrder, "Use a loyalty reward");
        assertTrue(texts(preOrder).contains("Confirm and pay (£4.18)"));
    }

    @Test
    public void tipDialogOffersTheSettingsTipsAndAppliesTheChosenOne() {
        FragmentActivity preOrder = basketOfTwoEspressos();
        // The default tip is 10.00% of the £3.80 subtotal, which is £0.38.
        assertTrue(texts(preOrder).containsAll(java.util.Arrays.asList("TIP (10.00%)", "£0.38")));
        preOrder.findViewById(R.id.tipLayout).performClick();
        idle();
        TipAmountDialog tips = dialog(preOrder, TipAmountDialog.class);
        NumberPicker picker = tips.getDialog().findViewById(R.id.amountPicker);
        // The choices go in £0.50 steps from £0.00 to £2.00, so index 2 is £1.00.
        assertArrayEquals(new String[]{"£0.00", "£0.50", "£1.00", "£1.50", "£2.00"}, picker.getDisplayedValues());
        picker.setValue(2);
        // The chosen absolute tip is then shown as a percentage of the subtotal: 1.00 / 3.80 =
        // 26.315…, displayed as 26.32%.
        press(tips, R.id.setButton);
        // 3.80 - 1.90 + 1.00
        assertTrue(texts(preOrder).containsAll(java.util.Arrays.asList("TIP (26.32%)", "£1.00", "Confirm and pay (£2.90)")));
    }

    @Test
    public void chosenTipIsSavedAsTheDefaultAfterTheConfirmation() {
        FragmentActivity preOrder = basketOfTwoEspressos();
        preOrder.findViewById(R.id.tipLayout).performClick();
        idle();
        TipAmountDialog tips = dialog(preOrder, TipAmountDialog.class);
        ((NumberPicker) tips.getDialog().findViewById(R.id.amountPicker)).setValue(4);
        // Index 4 of the same choices is £2.00. Setting it brings up a confirmation asking whether
        // to keep it as the default.
        press(tips, R.id.setButton);
        CustomDialog confirm = dialog(preOrder, CustomDialog.class);
        assertTrue(dialogTexts(confirm).contains("Make £2.00 your default tip?"));
        // Accepting stores the user's default tip as an ABSOLUTE Tip of 2.0, which the wait
        // compares with equals.
        press(confirm, R.id.buttonTwo);
        waitFor(() -> new Tip(Tip.TipScheme.ABSOLUTE, 2.0).equals(storage().getUser().getDefaultTip()));
    }

    @Test
    public void confirmedOrderIsPlacedAndItsIdStored() throws IOException {
        FragmentActivity preOrder = basketOfTwoEspressos();
        // Checkout opens a confirmation that names the location and the ready window.
        preOrder.findViewById(R.id.checkoutWithTipButton).performClick();
        idle();
        CustomDialog confirm = dialog(preOrder, CustomDialog.class);
        assertTrue(dialogTexts(confirm).contains("Your order from Soho will be ready in 5 to 10 minutes."));
        press(confirm, R.id.buttonTwo);
        // Both the stored id and the placed dialog are waited for, because placing the order
        // completes asynchronously.
        waitFor(() -> storage().getCurrentOrderId() != null);
        waitFor(() -> showingDialog(preOrder, CustomDialog.class) != null);
        CustomDialog placed = dialog(preOrder, CustomDialog.class);
        assertTrue(dialogTexts(placed).contains("Your order has been sent to the store."));
        press(placed, R.id.buttonOne);
        // Closing the placed dialog finishes the pre-order screen.
        assertTrue(preOrder.isFinishing());
        // the reward covers one of the two espressos
        int claimed = 0;
        // Reads the placed order back from the server with Alice's token. Each product whose
        // useLoyalty is true counts as one, and a missing key counts as false.
        for (JsonElement item : api("GET", "orders/" + storage().getCurrentOrderId(), storage().getToken(), null).getAsJsonArray("products")) {
            claimed += item.getAsJsonObject().has("useLoyalty") && item.getAsJsonObject().get("useLoyalty").getAsBoolean() ? 1 : 0;
        }
        // With two espressos and one reward, exactly one product carries the reward.
        assertEquals(1, claimed);
    }

    @Test
    public void orderTheStoreRejectsShowsItsMessageAndStoresNoId() {
        FragmentActivity preOrder = menu();
        tap(preOrder, "Food");
        tap(preOrder, "Croissant");
        // no filling, which the store requires
        views(preOrder.getWindow().getDecorView(), CheckBox.class).get(0).performClick();
        // The croissant is still accepted into the basket. Only the store rejects it, at checkout.
        preOrder.findViewById(R.id.doneButton).performClick();
        idle();
        openBasket(preOrder);
        preOrder.findViewById(R.id.checkoutWithTipButton).performClick();
        idle();
        // buttonTwo accepts the checkout confirmation, which sends the order.
        press(dialog(preOrder, CustomDialog.class), R.id.buttonTwo);
        waitFor(() -> showingDialog(preOrder, CustomDialog.class) != null);
        // The store's rejection text is shown in a dialog, and no current order id is stored.
        assertTrue(dialogTexts(dialog(preOrder, CustomDialog.class)).contains("Choose a Filling for Croissant"));
        assertNull(storage().getCurrentOrderId());
    }
}
