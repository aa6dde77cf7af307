package com.elnono.tenants.tenantname.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import standin.ApiStandIn;

/**
 * Helpers for reaching the main screens as a user does: the drawer, taps on texts, dialogs. A tall
 * phone, so that lists show all their rows without scrolling.
 */
@Config(qualifiers = "w360dp-h1400dp")
public abstract class MainScreensTestBase extends AppTestBase {

    protected FragmentActivity home;

    /** Each test starts as a fresh install would: seed data on the server, no dialog showing. */
    @Before
    public void freshStart() throws Exception {
        ApiStandIn.reset();
        Field showing = CustomDialog.class.getDeclaredField("showingDialogs");
        showing.setAccessible(true);
        ((List<?>) showing.get(null)).clear();
        // a click handler left waiting by an earlier test's unfinished frame takes clicks again
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.set(null, true);
    }

    /** Logs Alice in and returns the home screen. */
    protected FragmentActivity logInAlice() {
        home = (FragmentActivity) logIn("07700900123", "Coffee123");
        return home;
    }

    /** The screen shown in the main container. */
    protected Fragment screen() {
        idle();
        return shownFragment(home, R.id.fragmentContainer);
    }

    /** Waits until the main container shows a screen of this class, and returns it. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T waitForScreen(final Class<T> type) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return type.isInstance(screen());
            }
        });
        return (T) screen();
    }

    /** Taps the drawer row with this title. */
    protected void drawer(String title) {
        tap(home.findViewById(R.id.drawerListView), title);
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
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The text view showing exactly this text under root, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pumps the main looper until the condition holds, 10 s at most, letting the app's clock run
     * with real time so that delayed work (image loads hand their results over in timed batches)
     * comes due as on a device.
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

    /** Waits until this text shows under root. */
    protected static void waitForText(final View root, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override public Boolean call() {
                return find(root, text) != null;
            }
        });
    }

    /** The dialog fragment with this tag in the manager, or null. */
    protected static DialogFragment dialog(FragmentManager manager, String tag) {
        idle();
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    /** The next activity the app asked Android to start. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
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

    /** The texts shown under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new java.util.ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The texts of the showing custom dialog. */
    protected List<String> dialogTexts() {
        List<String> texts = new java.util.ArrayList<>();
        collect(customDialog().getDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Presses a button (R.id.buttonOne, buttonTwo, buttonThree) of the showing custom dialog. */
    protected void pressDialogButton(int buttonId) {
        customDialog().getDialog().findViewById(buttonId).performClick();
        idle();
    }
}
