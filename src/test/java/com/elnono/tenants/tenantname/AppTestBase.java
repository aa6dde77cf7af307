package com.elnono.tenants.tenantname;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import standin.ApiStandIn;

/**
 * Runs the app as Android starts it (TenantApplication from the manifest, then the launcher
 * activity) against the API stand-in of stubs/, and follows the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startStandIn() {
        ApiStandIn.start();
    }

    /**
     * Each test starts with the stand-in's seed data, no dialog listed as showing (CustomDialog keeps
     * the types on screen in a static list) and clicks enabled (ButterKnife's debouncer re-enables
     * them, for every later test too, only from the main looper).
     */
    @Before
    public void freshStart() {
        ApiStandIn.reset();
        ReflectionHelpers.<List<?>>getStaticField(CustomDialog.class, "showingDialogs").clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * The user leaves the app once its network calls are answered: its activities end, and what
     * they left due on the main looper runs. A call still running would hand its answer to the
     * next test's main looper.
     */
    @After
    public void leaveApp() {
        settle();
        endTask();
        idle();
        settle();
    }

    /**
     * Runs the main looper until nothing is due on it and no OkHttp call runs (its worker thread
     * bears the call's URL as its name while it runs, and is runnable as it takes a call), in two
     * checks in a row: a call handed to a parked worker shows only once that worker runs.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 40000;
        int quiet = 0;
        while (quiet < 2) {
            boolean due = !shadowOf(Looper.getMainLooper()).isIdle();
            idle();
            quiet = due || callsRunning() ? 0 : quiet + 1;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("network calls still running at the end of the test");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean callsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http")
                    || (name.equals("OkHttp Dispatcher") && thread.getState() == Thread.State.RUNNABLE)) {
                return true;
            }
        }
        return false;
    }

    /** This host has no Google ad-id service, as a device without Play services. */
    @Before
    public void noAdIdService() {
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** Starts the launcher activity and follows every activity it starts in turn. */
    protected Activity launch() {
        endTask();
        return follow(start(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
    }

    /** The app's own storage, as its Dagger graph hands it out. */
    protected static PepperStorageHelper storage() {
        return ((TenantApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().storageHelper();
    }

    /** Starts the app after the tutorial was seen: the welcome screen. */
    protected Activity launchWelcome() {
        storage().storeTutorialDisplayed(true);
        return launch();
    }

    /** Logs in through the welcome and login screens, as a user would, and returns the home screen. */
    protected Activity logIn(String mobile, String password) {
        final Activity welcome = launchWelcome();
        welcome.findViewById(R.id.login).performClick();
        idle();
        ((EditText) welcome.findViewById(R.id.mobileNumber)).setText(mobile);
        ((EditText) welcome.findViewById(R.id.password)).setText(password);
        shadowOf(welcome).clickMenuItem(R.id.action_done);
        waitForStart(welcome);
        return follow(welcome);
    }

    protected static final String ALICE = "07700900123";
    protected static final String ALICE_PASSWORD = "Coffee123";

    /** Logs in the seed user Alice (an active user with a card and £20) and returns the home screen. */
    protected FragmentActivity logInAlice() {
        return (FragmentActivity) logIn(ALICE, ALICE_PASSWORD);
    }

    /** Logs in the seed user Ben (no birthdate, photo or card) once activated, and returns the home screen. */
    protected FragmentActivity logInBen() throws IOException {
        activateBen();
        return (FragmentActivity) logIn("07700900456", "Tea456");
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

    /** A request to the API through the app's own SDK helper, as a test's setting up or check. */
    protected interface SdkRequest<T> {
        void send(PepperSdkHelper sdk, PepperSdkHelper.OnResponseListener<T> listener);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T call(SdkRequest<T> request) {
        final Object[] answer = new Object[2];
        request.send(((TenantApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().sdkHelper(),
                new PepperSdkHelper.OnResponseListener<T>() {
                    @Override
                    protected void onSuccess(T body) {
                        answer[0] = body;
                        answer[1] = true;
                    }

                    @Override
                    protected void onError(String message) {
                        throw new AssertionError(message);
                    }
                });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer[1] != null;
            }
        });
        return (T) answer[0];
    }

    /** Alice on the home screen once its refresh has stored her card, which a top-up reads. */
    protected FragmentActivity aliceAtHome() {
        FragmentActivity home = logInAlice();
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return storage().getRegisteredPaymentMethod() != null;
            }
        });
        return home;
    }

    /** The device reports a location fix here, to the context's location manager. */
    protected static void moveTo(Context context, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idle();
    }

    /** Follows the activities that {@code from} starts, as Android would, and returns the last. */
    protected Activity follow(Activity from) {
        Activity current = from;
        idle();
        Intent next = shadowOf(current).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            leave(current, next);
            current = start(next);
            next = shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /** The activity on top, and those below it in the task, that this test started. */
    private ActivityController<? extends Activity> top;
    private final List<ActivityController<? extends Activity>> below = new ArrayList<>();

    /** Starts an activity from the intent that Android delivers, as the top of the task. */
    protected Activity start(Intent intent) {
        top = Robolectric.buildActivity(activityClass(intent), intent).setup();
        idle();
        return top.get();
    }

    /** The activity goes to the background as another starts, and ends with its task or when finished. */
    private void leave(Activity activity, Intent next) {
        if (top == null || top.get() != activity) {
            return;
        }
        top.pause().stop();
        if (activity.isFinishing() || (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            top.destroy();
        } else {
            below.add(top);
        }
        top = null;
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            endTask();
        }
        idle();
    }

    /** Ends the activities of the task, as the user leaving the app for good. */
    private void endTask() {
        if (top != null && !top.get().isDestroyed()) {
            top.pause().stop().destroy();
        }
        top = null;
        for (ActivityController<? extends Activity> controller : below) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        below.clear();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the activity's last permission prompt as the user would. */
    protected static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pumps the main looper until the condition holds (network answers arrive on it), 10 s at
     * most, letting the app's clock run with real time so that delayed work (image loads hand
     * their results over in timed batches) comes due as on a device.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts another one. */
    protected static void waitForStart(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
    }

    /** Waits until this text shows under root. */
    protected static void waitForText(final View root, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return find(root, text) != null;
            }
        });
    }

    /** The fragment shown in the activity's container. */
    protected static Fragment shownFragment(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Whether the main screens' container shows a screen of this class. */
    protected static Callable<Boolean> showing(final FragmentActivity activity, final Class<?> screen) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                return screen.isInstance(shownFragment(activity, R.id.fragmentContainer));
            }
        };
    }

    /** Waits until the main screens' container shows a screen of this class, and returns it. */
    protected static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        waitFor(showing(activity, type));
        return type.cast(shownFragment(activity, R.id.fragmentContainer));
    }

    /** The texts shown in the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The shown views of a type under root (itself shown), in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    /** The shown text view showing exactly this text under root, or null. */
    protected static TextView find(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view and lets the frame finish (a tapped button takes the next tap after that). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view showing this text (or its nearest clickable parent) under root. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps the view showing this text (a tab, a row) in the activity's window. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The home button of this type. */
    protected static AnchorButtonLayout anchorButton(Activity home, AnchorButtonData.AnchorButtonType type) {
        for (AnchorButtonLayout button : views(home.getWindow().getDecorView(), AnchorButtonLayout.class)) {
            if (button.getAnchorButtonType() == type) {
                return button;
            }
        }
        throw new AssertionError("no " + type + " button");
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

    /** The showing dialog of a type, or null. */
    protected static <T extends DialogFragment> T showingDialog(FragmentActivity activity, Class<T> type) {
        for (DialogFragment dialog : dialogs(activity)) {
            if (type.isInstance(dialog) && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The showing dialog of a type. */
    protected static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        T found = showingDialog(activity, type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " showing");
        }
        return found;
    }

    /** Waits for a dialog of a type to show and returns it. */
    protected static <T extends DialogFragment> T waitForDialog(final FragmentActivity activity, final Class<T> type) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return showingDialog(activity, type) != null;
            }
        });
        return showingDialog(activity, type);
    }

    /** The texts shown in a dialog's window, in layout order. */
    protected static List<String> dialogTexts(DialogFragment dialog) {
        return texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** Waits for a dialog showing this text and returns it. */
    protected static DialogFragment dialogWith(final FragmentActivity activity, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return dialogShowing(activity, text) != null;
            }
        });
        return dialogShowing(activity, text);
    }

    private static DialogFragment dialogShowing(FragmentActivity activity, String text) {
        for (DialogFragment dialog : dialogs(activity)) {
            if (dialog.getDialog() != null && dialogTexts(dialog).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Presses a view of a showing dialog (a custom dialog's R.id.buttonOne, buttonTwo, buttonThree). */
    protected static void press(DialogFragment dialog, int buttonId) {
        click(dialog.getDialog().findViewById(buttonId));
    }
}
