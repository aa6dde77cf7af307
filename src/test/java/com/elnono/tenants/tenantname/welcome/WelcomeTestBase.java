package com.elnono.tenants.tenantname.welcome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;

/** Steps on the welcome screens: typing, the toolbar's Done, and the dialogs a screen shows. */
abstract class WelcomeTestBase extends AppTestBase {

    /** The fragment on screen in the welcome activity. */
    static Fragment screen(Activity activity) {
        return shownFragment((FragmentActivity) activity, R.id.contentFrame);
    }

    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    static void done(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_done);
    }

    /** Waits for the screen's own dialog. */
    static CustomDialog dialogOn(Fragment screen) {
        return waitForDialog(screen.getActivity(), CustomDialog.class);
    }

    static String title(CustomDialog dialog) {
        return ((TextView) dialog.getView().findViewById(R.id.dialogTitle)).getText().toString();
    }

    static String text(CustomDialog dialog) {
        return ((TextView) dialog.getView().findViewById(R.id.description)).getText().toString();
    }
}
