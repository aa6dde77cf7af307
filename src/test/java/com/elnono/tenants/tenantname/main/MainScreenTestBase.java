package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.home.HomeComponent;
import com.elnono.tenants.tenantname.features.main.home.HomeFragment;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Home and the main screens with a logged-in user, reached as a user does: the drawer, taps on
 * texts, dialogs. The device's position comes from Robolectric's LocationManager. A tall phone,
 * so that lists show all their rows without scrolling.
 */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class MainScreenTestBase extends AppTestBase {

    /** Soho, as the seed data places it, and a point at least 3 km from every shop. */
    protected static final double[] SOHO = {51.5134, -0.1319};
    protected static final double[] FAR = {51.5300, -0.1700};

    /** The home screen the test logged in to. */
    protected FragmentActivity home;

    @Override
    protected FragmentActivity logInAlice() {
        home = super.logInAlice();
        return home;
    }

    /** Logs Alice in, grants the location prompt and puts the device at the given point. */
    protected FragmentActivity home(double[] at) {
        logInAlice();
        answerPermissions(home, true);
        moveTo(home, at);
        return home;
    }

    protected void moveTo(Activity activity, double[] at) {
        moveTo(activity, at[0], at[1]);
    }

    /** The screen shown in the main container. */
    protected Fragment screen() {
        idle();
        return shownFragment(home, R.id.fragmentContainer);
    }

    /** Waits until the main container shows a screen of this class, and returns it. */
    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        return waitForScreen(home, type);
    }

    /** Taps the drawer row with this title. */
    protected void drawer(String title) {
        tap(home.findViewById(R.id.drawerListView), title);
    }

    protected static HomeFragment homeFragment(FragmentActivity activity) {
        return (HomeFragment) shownFragment(activity, R.id.fragmentContainer);
    }

    /** The next activity the app asked Android to start. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The dialog fragment with this tag in the manager, or null. */
    protected static DialogFragment dialog(FragmentManager manager, String tag) {
        idle();
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    /** The custom dialog showing on the screen (the activity's or the screen's), or null. */
    protected CustomDialog customDialog() {
        idle();
        CustomDialog dialog = (CustomDialog) home.getSupportFragmentManager().findFragmentByTag("CustomDialog");
        if (dialog == null && screen() != null) {
            dialog = (CustomDialog) screen().getChildFragmentManager().findFragmentByTag("CustomDialog");
        }
        return dialog;
    }

    /** The texts of the showing custom dialog. */
    protected List<String> dialogTexts() {
        return dialogTexts(customDialog());
    }

    /** Presses a button (R.id.buttonOne, buttonTwo, buttonThree) of the showing custom dialog. */
    protected void pressDialogButton(int buttonId) {
        press(customDialog(), buttonId);
    }

    protected static AnchorButtonLayout anchor(FragmentActivity home, int index) {
        return homeFragment(home).getAnchorButtons().get(index);
    }

    /** Gives a home button another tenant setting ("TYPE;label;url") and attaches it afresh. */
    protected static AnchorButtonLayout configure(FragmentActivity home, int index, String setting) throws Exception {
        AnchorButtonLayout button = anchor(home, index);
        Field component = HomeFragment.class.getDeclaredField("homeComponent");
        component.setAccessible(true);
        String[] values = setting.split(";");
        button.setData(new AnchorButtonData(values[0], values[1], values.length > 2 ? values[2] : ""),
                button.getLocation(), (HomeComponent) component.get(homeFragment(home)));
        ViewGroup parent = (ViewGroup) button.getParent();
        int position = parent.indexOfChild(button);
        parent.removeView(button);
        parent.addView(button, position);
        idle();
        return button;
    }

    /** Pulls the home screen down: runs the listener the activity's refresh layout holds. */
    protected static void pullToRefresh(FragmentActivity activity) throws Exception {
        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout));
    }

    protected static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        assertTrue(refresh.isEnabled());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
    }
}
