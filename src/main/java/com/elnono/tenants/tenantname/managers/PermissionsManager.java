/*
 * Runs Android runtime permission checks, and performPermissionCheck asks the user for each
 * permission at most once per manager instance. Each check either starts a request, shown after a
 * rationale dialog when the platform advises one, or reports the current grant state. A list
 * records which permissions have already been asked for. Because the class is a singleton, that
 * list and the flag that allows only one rationale dialog at a time are shared by every caller.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.elnono.tenants.tenantname.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PermissionsManager {
    private final AtomicBoolean showingPermissionRationaleDialog = new AtomicBoolean(false);
    /**
     * Only grows: a permission is added on its first request and never removed.
     */
    private final List<String> permissionsWithUserResolutionAlreadyGiven = new ArrayList<>();

    @Inject
    public PermissionsManager(){

    }

    /**
     * Returns true only when the permission is granted. A first check of an ungranted permission
     * starts a request, records it and returns false; later checks skip the request and return the
     * current grant state, so the caller learns the outcome through the requestCode result or a
     * later check.
     */
    public boolean performPermissionCheck(final Activity activity, final String permissionId, String title,
                                          String prompt, final int requestCode) {

        if (!permissionsWithUserResolutionAlreadyGiven.contains(permissionId) &&
                !isPermissionGranted(activity, permissionId)) {

            if (shouldShowPermissionRationale(activity, permissionId)) {
                showPermissionRationale(activity, title, prompt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermission(activity, permissionId, requestCode);
                    }
                });
            } else {
                requestPermission(activity, permissionId, requestCode);
            }

            // Recorded even when the request is still waiting on the rationale dialog, or when
            // that dialog did not appear because another one was open.
            permissionsWithUserResolutionAlreadyGiven.add(permissionId);
            return false;
        } else {
            return isPermissionGranted(activity, permissionId);
        }

    }

    public void requestPermission(Activity activity, String permissionId, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permissionId}, requestCode);
    }

    public boolean shouldShowPermissionRationale(Activity activity, String permissionId) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionId);
    }

    private boolean isPermissionGranted(Activity activity, String permissionId) {
        return ContextCompat.checkSelfPermission(activity, permissionId) == PackageManager.PERMISSION_GRANTED;
    }

    protected void showPermissionRationale(Activity activity, String title, String prompt,
                                           final DialogInterface.OnClickListener okListener) {
        // compareAndSet allows only one rationale dialog at a time; a call made while one is
        // showing displays nothing and never invokes okListener.
        if (showingPermissionRationaleDialog.compareAndSet(false, true)) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(prompt)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Back or an outside tap closes the dialog too; the next rationale may show.
                            showingPermissionRationaleDialog.set(false);
                        }
                    })
                    .setPositiveButton(activity.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Cleared before okListener runs, so a rationale requested from inside
                            // it can still show.
                            showingPermissionRationaleDialog.set(false);
                            okListener.onClick(dialog, which);
                        }
                    })
                    .create()
                    .show();
        }
    }
}
