/*
 * Account screen that shows the user's name and avatar above a vertical list of sections. It turns
 * presenter calls into navigation, dialogs and view updates. createFragmentComponent injects
 * presenter and avatarManager; initUI then fills the list and calls presenter.start, which either
 * shows the stored user or loads it. Avatar and logout clicks, and AvatarChanged events from the
 * bus, go to the presenter, and its replies come back through the View methods below.
 */
package com.elnono.tenants.tenantname.features.main.account;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.users.User;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment implements AccountContract.View {

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Bind(R.id.avatar)
    protected RoundedImageView avatar;
    @Bind(R.id.fullName)
    protected TextView name;
    @Bind(R.id.accountSections)
    protected RecyclerView accountSections;

    /**
     * Supplied by AccountModule.providePresenter, which has already set this fragment as the
     * presenter's view.
     */
    @Inject
    AccountContract.Presenter presenter;
    @Inject
    AvatarManager avatarManager;

    @Override
    public String getCustomTag() {
        return "fragAccount";
    }

    @Override
    protected String getFragmentTitle() {
        return "MY ACCOUNT";
    }


    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void initUI() {
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need no re-measure.
        accountSections.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        accountSections.setLayoutManager(linearLayoutManager);
        // presenter is used here, so injection must already have run; each returned section
        // already holds the presenter's click callback.
        accountSections.setAdapter(new AccountSectionsAdapter(presenter.getAccountSections()));

        // Either shows the stored user at once, or starts a network load behind a loading dialog
        // whose cancel calls navigateBack.
        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        // AccountModule receives this fragment as the AccountContract.View. The cast throws
        // ClassCastException if the activity component is not a MainActivityComponent.
        DaggerAccountComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .accountModule(new AccountModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.logout)
    protected void onLogoutClicked() {
        presenter.handleLogoutClicked();
    }

    @OnClick(R.id.avatar)
    protected void onAvatarClicked() {
        presenter.handleAvatarClicked();
    }

    @Subscribe
    public void onAvatarImageChanged(PepperEventBus.AvatarChanged event) {
        presenter.handleAvatarImageChanged(event.bitmap);
    }

    @Override
    public void openUserDetailsScreen() {
        // Each open method hands the screen change to navigationCallback, which BaseFragment
        // injection supplies.
        navigationCallback.loadUserDetailsFragment();
    }

    @Override
    public void openHistoryScreen() {
        navigationCallback.loadHistoryFragment();
    }

    @Override
    public void openViewRegisteredPaymentMethodScreen(Card existingCard) {
        navigationCallback.loadViewRegisteredPaymentMethodsFragment(existingCard);
    }

    @Override
    public void openPaymentMethodsScreen() {
        navigationCallback.loadPaymentMethodsFragment();
    }

    @Override
    public void openPreferencesScreen() {
        navigationCallback.loadPreferencesFragment();
    }

    @Override
    public void navigateBack() {
        // Reached when the user cancels the loading dialog, so leaving the screen behaves like
        // pressing back.
        getActivity().onBackPressed();
    }

    @Override
    public void setAvatarImage(Bitmap avatarImageBitmap) {
        avatar.setImageBitmap(avatarImageBitmap);
    }

    @Override
    public void showLogoutConfirmationDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_LOGOUT);
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showAvatarChangeDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_CHANGE_PHOTO);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showUserDetails(User user) {
        // The user can arrive from an asynchronous load after the fragment has been detached; in
        // that case the name and avatar are left untouched.
        if (isAdded()) {
            name.setText(user.getFullName());
            avatarManager.loadAvatarImage(avatar);
        }
    }

    @Override
    public void showUserLoadError(String message) {
        showErrorDialog(message);
    }
}
