/*
 * Pairs the account screen's presenter with its view. The view forwards clicks and avatar events
 * to the presenter, and the presenter answers by calling the view's open, show and set methods.
 */
package com.elnono.tenants.tenantname.features.main.account;

import android.graphics.Bitmap;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.users.User;

import java.util.List;

public interface AccountContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Each returned section carries its own click callback, so one call both fills the adapter
         * and routes taps back to the presenter.
         */
        List<AccountSectionsAdapter.AccountSection> getAccountSections();
        void handleAvatarImageChanged(Bitmap avatarImageBitmap);
        void handleLogoutClicked();
        void handleAvatarClicked();
    }

    interface View extends BaseView {
        void openUserDetailsScreen();
        void openHistoryScreen();
        void openViewRegisteredPaymentMethodScreen(Card existingCard);
        void openPaymentMethodsScreen();
        void openPreferencesScreen();
        void navigateBack();

        void setAvatarImage(Bitmap avatarImageBitmap);
        void showAvatarChangeDialog();
        void showLogoutConfirmationDialog();

        void showUserDetails(User user);
        void showUserLoadError(String message);
    }
}
