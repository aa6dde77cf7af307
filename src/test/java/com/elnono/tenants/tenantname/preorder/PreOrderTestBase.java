package com.elnono.tenants.tenantname.preorder;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/** Helpers for the pre-order jobs: the home PRE_ORDER button and views found by type. */
public abstract class PreOrderTestBase extends AppTestBase {

    /** Each test starts, and leaves the next class, with the seed data (no order error set). */
    @Before
    @After
    public void freshStandIn() {
        ApiStandIn.reset();
    }

    /**
     * CustomDialog keeps the types on screen in a static list, emptied as they are dismissed. The
     * activities of a test are never destroyed, and static state outlives the test, so a dialog a
     * test leaves open would stop the next test's dialog of that type from showing.
     */
    @Before
    @After
    public void noDialogsLeftOnScreen() throws Exception {
        Field showing = CustomDialog.class.getDeclaredField("showingDialogs");
        showing.setAccessible(true);
        ((List<?>) showing.get(null)).clear();
    }

    /** The home screen that openPreOrder started from. */
    protected Activity home;

    /** Logs Alice in and taps the home PRE_ORDER button once its location is known. */
    protected Activity openPreOrder() {
        home = logIn("07700900123", "Coffee123");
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
        for (AnchorButtonLayout button : views(home.getWindow().getDecorView(), AnchorButtonLayout.class)) {
            if (button.getAnchorButtonType() == AnchorButtonData.AnchorButtonType.PRE_ORDER) {
                return button;
            }
        }
        throw new AssertionError("no PRE_ORDER button");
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
        activity.findViewById(R.id.checkoutWithTipButton).performClick();
        idle();
        click(dialog(activity, CustomDialog.class), R.id.buttonTwo);
        waitFor(() -> storage().getCurrentOrderId() != null);
    }

    /** Taps a view of a showing dialog. */
    protected static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        idle();
    }

    /** The text of a view of the activity. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown under a view (a row). */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The texts a showing dialog shows. */
    protected static List<String> texts(DialogFragment dialog) {
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** The row (a list's child) that shows the text, in the shown views of root. */
    protected static View row(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the shown view that shows the text (a tab, a row). */
    protected static void tap(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.equals(view.getText().toString())) {
                View target = view;
                while (!target.isClickable()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The showing dialog fragment of a type, in any fragment manager of the activity. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        T found = showing(activity, type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " showing");
        }
        return found;
    }

    /** The showing dialog fragment of a type, or null. */
    protected static <T extends DialogFragment> T showing(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends DialogFragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The shown views of a type under root, in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
