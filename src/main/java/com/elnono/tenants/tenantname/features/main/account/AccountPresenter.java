/*
 * Drives the account screen: it loads the user from storage or the network, maps section taps to
 * screens, and turns avatar and logout clicks into dialogs. setView must be called before any
 * other method, because every path ends in a call on accountView. getAccountSections hands its
 * click callback to AccountSectionDataSource, and start chooses between the stored user and
 * loadUser.
 */
package com.elnono.tenants.tenantname.features.main.account;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.users.User;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class AccountPresenter implements AccountContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final AccountSectionDataSource accountSectionDataSource;
    private final UILoadingManager loadingManager;

    /**
     * Assigned through setView by AccountModule.providePresenter.
     */
    private AccountContract.View accountView;

    @Inject
    public AccountPresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, AccountSectionDataSource accountSectionDataSource, UILoadingManager loadingManager) {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.accountSectionDataSource = accountSectionDataSource;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(AccountContract.View view) {
        this.accountView = view;
    }

    @Override
    public List<AccountSectionsAdapter.AccountSection> getAccountSections() {
        return accountSectionDataSource.getAccountSections(new AccountSectionDataSource.AccountSectionClickedCallback() {
            @Override
            public void onAccountSectionClicked(AccountSectionsAdapter.AccountSection accountSection) {
                // A section whose type matches none of the cases falls through the switch and does
                // nothing.
                switch (accountSection.getType()) {
                    case AccountSectionsAdapter.SECTION_TYPE_USER_DETAILS:
                        accountView.openUserDetailsScreen();
                        break;
                    case AccountSectionsAdapter.SECTION_TYPE_HISTORY:
                        accountView.openHistoryScreen();
                        break;
                    case AccountSectionsAdapter.SECTION_TYPE_PREFERENCES:
                        accountView.openPreferencesScreen();
                        break;
                    case AccountSectionsAdapter.SECTION_TYPE_PAYMENT_METHODS:
                        // The payment section routes on stored state: a registered card opens its
                        // view screen, otherwise the payment methods screen opens. Example: if
                        // storage returns null, openPaymentMethodsScreen runs.
                        Card existingCard = storageHelper.getRegisteredPaymentMethod();
                        if (existingCard != null) {
                            accountView.openViewRegisteredPaymentMethodScreen(existingCard);
                        }
                        else {
                            accountView.openPaymentMethodsScreen();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void handleAvatarImageChanged(Bitmap avatarImageBitmap) {
        // The bitmap comes from the AvatarChanged event and is passed on unchanged.
        accountView.setAvatarImage(avatarImageBitmap);
    }

    @Override
    public void handleLogoutClicked() {
        accountView.showLogoutConfirmationDialog();
    }

    @Override
    public void handleAvatarClicked() {
        accountView.showAvatarChangeDialog();
    }

    @Override
    public void start() {
        User user = storageHelper.getUser();

        // A null stored user triggers a network fetch; a stored user is shown at once, with no
        // refresh.
        if (user == null) {
            loadUser();
        }
        else {
            accountView.showUserDetails(user);
        }
    }

    private void loadUser() {
        // The handle returned by showLoading is passed along with the listener; cancelling the
        // loading dialog leaves the screen through navigateBack.
        sdkHelper.getUser(new PepperSdkHelper.OnResponseListener<User>() {
            @Override
            protected void onSuccess(User user) {
                // The user is stored first, so a later start finds it and skips the network.
                storageHelper.storeUser(user);
                accountView.showUserDetails(user);
            }

            @Override
            protected void onError(String errorMessage) {
                // The error message passes unchanged to the view's error dialog.
                accountView.showUserLoadError(errorMessage);
            }
        }, loadingManager.showLoading("Fetching user details...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                accountView.navigateBack();
            }
        }));
    }
}
