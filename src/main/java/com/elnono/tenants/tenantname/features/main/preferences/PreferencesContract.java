/*
 * Pairs the preferences view with its presenter. The view shows, hides and refreshes the default
 * tip, opens the tip amount and confirmation dialogs, shows errors and navigates back. The
 * presenter receives tip clicks, chosen amounts and confirmations from the view.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.users.Tip;

public interface PreferencesContract {

    interface View extends BaseView {
        void updateDefaultTipUI();
        void hideDefaultTipUI();
        boolean getTippingEnabled();

        void showDefaultTipAmountDialog(Tip updateTip);

        void showUpdateTipConfirmationDialog(Tip tip);

        void navigateBack();

        void showUpdateDefaultTipError(String errorMessage);
    }

    interface Presenter extends BasePresenter<View> {

        void handleDefaultTipUpdated(Tip updateTip);

        void handleUpdateTipConfirmed(Tip updateTip);

        void handleTipClicked();
    }

}
