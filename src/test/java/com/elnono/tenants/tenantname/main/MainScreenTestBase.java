package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.home.HomeFragment;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnono.tenants.tenantname.features.main.home.HomeComponent;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.ApiStandIn;

/** Home and the main shell with a logged-in user; the device's position comes from Robolectric's LocationManager. */
public abstract class MainScreenTestBase extends AppTestBase {

    /** Soho, as the seed data places it, and a point about 2 km away from every shop. */
    protected static final double[] SOHO = {51.5134, -0.1319};
    protected static final double[] FAR = {51.5300, -0.1700};

    @Before
    public void freshStandInAndDialogs() throws Exception {
        ApiStandIn.reset();
        // CustomDialog keeps the types on screen in a static list; a test must not inherit one.
        Field showing = CustomDialog.class.getDeclaredField("showingDialogs");
        showing.setAccessible(true);
        ((List<?>) showing.get(null)).clear();
    }

    /**
     * Runs what the test left due on the main looper: ButterKnife's click debouncer re-enables
     * clicks (for every later test too) only from there.
     */
    @After
    public void settle() {
        idle();
    }

    /** Logs Alice in, grants the location prompt and puts the device at the given point. */
    protected FragmentActivity home(double[] at) {
        FragmentActivity home = (FragmentActivity) logIn("07700900123", "Coffee123");
        answerPermissions(home, true);
        moveTo(home, at);
        return home;
    }

    protected void moveTo(Activity activity, double[] at) {
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    protected static HomeFragment homeFragment(FragmentActivity activity) {
        return (HomeFragment) shownFragment(activity, R.id.fragmentContainer);
    }

    /** The dialog fragments showing in the activity (and in its fragments), newest last. */
    protected static List<DialogFragment> dialogs(FragmentActivity activity) {
        List<DialogFragment> found = new ArrayList<>();
        collectDialogs(activity.getSupportFragmentManager(), found);
        return found;
    }

    private static void collectDialogs(FragmentManager manager, List<DialogFragment> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                found.add((DialogFragment) fragment);
            }
            if (fragment != null && fragment.isAdded()) {
                collectDialogs(fragment.getChildFragmentManager(), found);
            }
        }
    }

    protected static DialogFragment lastDialog(FragmentActivity activity) {
        List<DialogFragment> shown = dialogs(activity);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The texts shown in a dialog's window, in layout order. */
    protected static List<String> dialogTexts(DialogFragment dialog) {
        List<String> found = new ArrayList<>();
        collectTexts(dialog.getDialog().getWindow().getDecorView(), found);
        return found;
    }

    private static void collectTexts(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Waits for a dialog showing this text and returns it. */
    protected static DialogFragment dialogWith(final FragmentActivity activity, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return find(activity, text) != null;
            }
        });
        return find(activity, text);
    }

    private static DialogFragment find(FragmentActivity activity, String text) {
        for (DialogFragment dialog : dialogs(activity)) {
            if (dialog.getDialog() != null && dialogTexts(dialog).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Presses one of a custom dialog's buttons (R.id.buttonOne, buttonTwo, buttonThree). */
    protected static void press(DialogFragment dialog, int buttonId) {
        dialog.getDialog().findViewById(buttonId).performClick();
        idle();
    }

    protected static Callable<Boolean> showing(final FragmentActivity activity, final Class<?> screen) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                return screen.isInstance(shownFragment(activity, R.id.fragmentContainer));
            }
        };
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
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.isEnabled());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
    }

    /** A call to the API stand-in as another client would make it; returns the JSON answer. */
    protected static JsonObject api(String method, String path, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api.sdk.example/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Activates the pending seed user Ben (no photo, no card) with a password reset; returns his token. */
    protected static String activateBen() throws IOException {
        api("POST", "users/reset", null, "{\"credentialValue\":\"07700900456\"}");
        String code = ApiStandIn.lastSms("07700900456");
        return api("POST", "users/reset", null, "{\"credentialValue\":\"07700900456\",\"resetToken\":\"" + code
                + "\",\"newPassword\":\"Tea456\"}").get("_id").getAsString();
    }
}
