/*
 * Holds the default-tip logic for the preferences screen, reading the user from storageHelper and
 * saving changes through sdkHelper. setView must be called before any other method, since each one
 * calls into preferencesView; the module does this when it provides the presenter. start runs
 * first. Then handleTipClicked, handleDefaultTipUpdated and handleUpdateTipConfirmed follow as the
 * user picks and confirms a tip. updateDefaultTipForUser sends the tip and refreshes the view on
 * success.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.User;

import javax.inject.Inject;

@PerFragment
public class PreferencesPresenter implements PreferencesContract.Presenter {

    private PreferencesContract.View preferencesView;
    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;

    @Inject
    public PreferencesPresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, UILoadingManager loadingManager) {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    public void setView(PreferencesContract.View view) {
        this.preferencesView = view;
    }

    @Override
    public void start() {
        // With tipping off, the tip row is hidden and never filled in.
        if (preferencesView.getTippingEnabled()) {
            preferencesView.updateDefaultTipUI();
        } else {
            preferencesView.hideDefaultTipUI();
        }
    }

    @Override
    public void handleTipClicked() {
        preferencesView.showDefaultTipAmountDialog(storageHelper.getUser().getDefaultTip());
    }

    @Override
    public void handleDefaultTipUpdated(final Tip updatedTip) {
        // A tip equal to the stored one does nothing: no confirmation and no request.
        if (!storageHelper.getUser().getDefaultTip().equals(updatedTip)) {
            preferencesView.showUpdateTipConfirmationDialog(updatedTip);
        }
    }

    @Override
    public void handleUpdateTipConfirmed(final Tip updatedTip) {
        updateDefaultTipForUser(updatedTip);
    }

    private void updateDefaultTipForUser(final Tip updatedTip) {
        // showLoading runs while the arguments are evaluated, so the loading dialog appears before
        // the request is sent. On success, the returned user is stored before updateDefaultTipUI
        // reads it back, so the row shows the saved tip. Cancelling the dialog navigates back.
        sdkHelper.updateUserDefaultTip(updatedTip, new PepperSdkHelper.OnResponseListener<User>() {
                    @Override
                    protected void onSuccess(User user) {
                        storageHelper.storeUser(user);
                        preferencesView.updateDefaultTipUI();
                    }

                    @Override
                    protected void onError(String message) {
                        preferencesView.showUpdateDefaultTipError(message);
                    }
                },
                loadingManager.showLoading("Updating default tip...",
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                preferencesView.navigateBack();
                            }
                        }));
    }
}
