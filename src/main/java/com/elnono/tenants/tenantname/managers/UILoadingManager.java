/*
 * Opens indeterminate ProgressDialogs on the injected activity and returns the shown dialog,
 * leaving dismissal to the caller, as TopUpManager does with hideLoading. Two overloads are
 * non-cancelable, and two are cancelable and take an OnCancelListener. The text-only overloads use
 * the fixed "Please wait" title, delegate to their title-taking siblings, and set spinner style on
 * the returned dialog.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.PerActivity;

import javax.inject.Inject;

@PerActivity
public class UILoadingManager {

    private static final String GENERIC_TITLE = "Please wait";

    private final BaseActivity activity;

    @Inject
    public UILoadingManager(BaseActivity activity) {
        this.activity = activity;
    }

    public ProgressDialog showLoading(String title, String text) {
        // The final false makes the dialog non-cancelable, so back presses and outside taps do not
        // close it.
        return ProgressDialog.show(activity, title, text, true, false);
    }

    public ProgressDialog showLoading(String text) {
        ProgressDialog progressDialog = showLoading(GENERIC_TITLE, text);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        return progressDialog;
    }

    public ProgressDialog showLoading(String title, String text, DialogInterface.OnCancelListener onLoadingCanceled) {
        // Cancelable: the user can close it, and onLoadingCanceled runs when that happens.
        return ProgressDialog.show(activity, title, text, true, true, onLoadingCanceled);
    }

    public ProgressDialog showLoading(String text, DialogInterface.OnCancelListener onLoadingCanceled) {
        ProgressDialog progressDialog = showLoading(GENERIC_TITLE, text, onLoadingCanceled);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        return progressDialog;
    }
}
