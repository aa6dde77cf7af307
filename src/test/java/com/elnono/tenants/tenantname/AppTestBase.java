package com.elnono.tenants.tenantname;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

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

    /** Each test starts with the stand-in's seed data. */
    @Before
    public void freshStandIn() {
        ApiStandIn.reset();
    }

    /** The user leaves the app: its activities end, and what they left due on the main looper runs. */
    @After
    public void leaveApp() {
        endTask();
        idle();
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
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return shadowOf(welcome).peekNextStartedActivity() != null;
            }
        });
        return follow(welcome);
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

    /** Pumps the main looper until the condition holds (network answers arrive on it), 10 s at most. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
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

    /** The texts shown in the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The fragment shown in the activity's container. */
    protected static Fragment shownFragment(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }
}
