package com.elnono.tenants.tenantname.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;

public class UIUtils {

    /**
     * The message is shown as the text of a REST error dialog, under its fixed title.
     */
    public static void showErrorDialog(String message, FragmentManager fragmentManager) {
        showCustomDialog(CustomDialog.newInstance(CustomDialogType.DIALOG_REST_ERROR, message), fragmentManager);
    }

    /**
     * Goes through the dialog's own show(), so CustomDialog can refuse a second dialog of a type
     * already on screen.
     */
    public static void showCustomDialog(DialogFragment dialog, FragmentManager fragmentManager) {
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    /**
     * Hides the soft keyboard from the focused view. Nothing happens when no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Shows the soft keyboard for the focused view, so a caller focuses its field first.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
