package com.elnono.tenants.tenantname.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.braintreepayments.api.BraintreeBrowserSwitchActivity;
import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;

import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;


/**
 * Helpers for the payment screens: reached from My account, with the stand-in fresh for each test.
 * card.io's classes carry no stack map frames, which this JVM's verifier wants: Robolectric's
 * instrumentation adds them.
 */
@Config(instrumentedPackages = "io.card.payment")
public abstract class PaymentsTestBase extends AppTestBase {

    /** Opens My account from the drawer, then its payment methods section. */
    protected static Fragment openPayments(FragmentActivity home) {
        home.findViewById(R.id.account).performClick();
        idle();
        clickRow((ViewGroup) home.findViewById(R.id.accountSections), home.getString(R.string.menu_payments));
        return shown(home);
    }

    protected static Fragment shown(FragmentActivity activity) {
        idle();
        return shownFragment(activity, R.id.fragmentContainer);
    }

    /** Taps the row of a list that shows the text. */
    protected static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The custom dialog of that type shown anywhere in the activity, or null. */
    protected static DialogFragment dialog(FragmentActivity activity, CustomDialogType type) {
        for (DialogFragment dialog : dialogs(activity)) {
            if (dialog.getArguments() != null) {
                for (String key : dialog.getArguments().keySet()) {
                    if (dialog.getArguments().get(key) == type) {
                        return dialog;
                    }
                }
            }
        }
        return null;
    }

    /** Waits for the dialog of that type and taps its button. */
    protected static void tapDialogButton(final FragmentActivity activity, final CustomDialogType type, int buttonId) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog(activity, type) != null;
            }
        });
        press(dialog(activity, type), buttonId);
    }

    /**
     * The tenant setting (a string resource) as this activity reads it from now on: the tenant's
     * other configurations, without another build.
     */
    protected static void setting(Activity activity, final int id, final String value) {
        final Resources base = activity.getResources();
        Resources configured = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int resId) {
                return resId == id ? value : super.getString(resId);
            }
        };
        ReflectionHelpers.setField(AppCompatActivity.class, activity, "mResources", configured);
    }

    /** Alice on the home screen, her card removed beforehand (at the server and on the phone). */
    protected FragmentActivity aliceWithoutCard() {
        FragmentActivity home = aliceAtHome();
        final String cardId = storage().getRegisteredPaymentMethod().get_id();
        call(new SdkRequest<Void>() {
            @Override
            public void send(PepperSdkHelper sdk, PepperSdkHelper.OnResponseListener<Void> listener) {
                sdk.removeCard(cardId, listener, null);
            }
        });
        storage().storeRegisteredPaymentMethod(null);
        return home;
    }

    /**
     * Links a PayPal account from the payment methods list, the test playing the payer in the
     * browser: PayPal's approval page there, logged in as the email, then back to the app.
     */
    protected static void linkPayPal(final FragmentActivity home, String email) throws IOException {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);

        ((ViewGroup) home.findViewById(R.id.paymentMethodList)).getChildAt(1).performClick();
        idle();
        home.findViewById(R.id.addPayPalButton).performClick();
        final Intent[] opened = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                opened[0] = shadowOf(home).getNextStartedActivity();
                return opened[0] != null;
            }
        });
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());

        HttpURLConnection approval = (HttpURLConnection) new URL(opened[0].getDataString()).openConnection();
        approval.setRequestMethod("POST");
        approval.setDoOutput(true);
        approval.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = approval.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(email, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, approval.getResponseCode());
        String back;
        try (Reader in = new InputStreamReader(approval.getInputStream(), StandardCharsets.UTF_8)) {
            back = new JsonParser().parse(in).getAsJsonObject().get("location").getAsString();
        }
        Robolectric.buildActivity(BraintreeBrowserSwitchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(back))).setup();
        // back from the browser: the app's screen pauses and resumes
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "browser"));
        idle();
    }

    /** The home screen's BALANCE button. */
    protected static View balanceButton(FragmentActivity home) {
        return anchorButton(home, AnchorButtonData.AnchorButtonType.BALANCE);
    }

    protected static int rows(FragmentActivity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }
}
