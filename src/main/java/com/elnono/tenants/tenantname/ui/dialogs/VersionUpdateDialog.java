/*
 * Prompts the user to update the app in one of two forms, chosen by the mustUpdate argument. The
 * optional form can be cancelled and offers Later, which just dismisses, and Update. The mandatory
 * form cannot be cancelled, and its Later button finishes the activity and ends the process.
 * Update in both forms calls storeCheckVersionOnResume on the injected storage helper and then
 * opens the app's listing with a VIEW intent. onCreate must inject the storage helper before any
 * button can reach that path.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;

import javax.inject.Inject;

public class VersionUpdateDialog extends DialogFragment {

    /**
     * Assigned in onCreate by the application component, and null before that.
     */
    @Inject PepperStorageHelper storageHelper;

    public static VersionUpdateDialog newInstance(boolean mustUpdate) {
        VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("mustUpdate", mustUpdate);
        versionUpdateDialog.setArguments(bundle);
        return versionUpdateDialog;
    }

    private boolean getMustUpdate() {
        // Defaults to false, so a dialog created without this argument shows the optional form.
        return getArguments().getBoolean("mustUpdate", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TenantApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Making the dialog non-cancelable blocks back-press and outside-touch dismissal, so the
        // mandatory form can only be left through its buttons.
        setCancelable(!getMustUpdate());
        return getMustUpdate() ? getMustUpdateDialog() : getShouldUpdateDialog();
    }

    private Dialog getShouldUpdateDialog() {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.should_update_version, getString(R.string.title)))
                .setNeutralButton(R.string.later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                    }
                })
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Alert dialog buttons close the dialog after their handler runs, so only
                        // the listing is opened here.
                        openAppListingOnMarket();
                    }
                })
                .create();
    }

    private Dialog getMustUpdateDialog() {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.must_update_version, getString(R.string.title)))
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openAppListingOnMarket();
                    }
                })
                .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // finish closes the current activity, then System.exit(0) ends the whole
                        // process, so the user cannot keep using the app from this dialog.
                        getActivity().finish();
                        System.exit(0);
                    }
                })
                .create();
    }

    private void openAppListingOnMarket() {
        storageHelper.storeCheckVersionOnResume();

        // The app's URL scheme string resource is substituted into the listing address.
        String marketUrl = String.format("http://get.app-listing.example/%s", getString(R.string.android_appURLScheme));
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
        startActivity(marketIntent);
    }
}
