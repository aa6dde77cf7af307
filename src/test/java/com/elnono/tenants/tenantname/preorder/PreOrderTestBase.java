package com.elnono.tenants.tenantname.preorder;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

/** Helpers for the pre-order tests: the home PRE_ORDER button, the basket and its rows. */
public abstract class PreOrderTestBase extends AppTestBase {

    /** The home screen that openPreOrder started from. */
    protected Activity home;

    /** Logs Alice in and taps the home PRE_ORDER button once its location is known. */
    protected Activity openPreOrder() {
        home = logInAlice();
        return tapPreOrder();
    }

    /** Taps the home PRE_ORDER button once its location is known and follows what it opens. */
    protected Activity tapPreOrder() {
        final AnchorButtonLayout button = preOrderButton(home);
        waitFor(() -> button.getLocationId().length() > 0);
        button.performClick();
        return follow(home);
    }

    protected static AnchorButtonLayout preOrderButton(Activity home) {
        return anchorButton(home, AnchorButtonData.AnchorButtonType.PRE_ORDER);
    }

    /** Opens the pre-order screen and waits for its menu. */
    protected FragmentActivity menu() {
        final Activity preOrder = openPreOrder();
        waitFor(() -> texts(preOrder).contains("Latte"));
        return (FragmentActivity) preOrder;
    }

    /** Taps the basket bar and waits for the basket's totals. */
    protected static void openBasket(final FragmentActivity activity) {
        activity.findViewById(R.id.viewBasketButton).performClick();
        waitFor(() -> texts(activity).toString().contains("Confirm and pay"));
    }

    /** Confirms the basket as an order and waits for the order id. */
    protected static void placeOrder(FragmentActivity activity) {
        click(activity.findViewById(R.id.checkoutWithTipButton));
        press(dialog(activity, CustomDialog.class), R.id.buttonTwo);
        waitFor(() -> storage().getCurrentOrderId() != null);
    }

    /** The text of a view of the activity. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row (a list's child) that shows the text, in the shown views of root. */
    protected static View row(View root, String text) {
        View row = find(root, text);
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
