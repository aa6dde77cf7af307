/*
 * Runs the main screen: the toolbar, a navigation drawer, a pull-to-refresh container and a
 * fragment container. It acts as the View of MainContract, forwarding user input and Otto bus
 * events to the injected presenter, which calls back the view methods here. Those methods either
 * change the toolbar, drawer and avatar or delegate to navigationCallback. onPostCreate starts the
 * presenter, handles any referral code, then opens the home screen or a screen named in the launch
 * intent. Activity results and permission results are routed to the presenter by request code.
 */
package com.elnono.tenants.tenantname.features.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog;
import com.elnono.tenants.tenantname.utils.BitmapUtils;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.soundcloud.android.crop.Crop;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.locations.Location;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * This is set by inject in createActivityComponent. It must be in place before initUI, because
     * initActionBarUI and initNavigationDrawerUI both call it.
     */
    @Inject MainContract.Presenter presenter;

    /**
     * Assigned by ButterKnife.bind in initUI. The fields cannot be private because the binder
     * writes them directly.
     */
    @Bind(R.id.avatar) protected RoundedImageView avatar;
    @Bind(R.id.drawerLayout) protected DrawerLayout drawerLayout;
    @Bind(R.id.drawerListView) protected RecyclerView drawerListView;
    @Bind(R.id.fullName) protected TextView fullName;
    @Bind(R.id.title) protected TextView title;
    @Bind(R.id.toolbar) protected Toolbar toolbar;
    @Bind(R.id.refreshLayout) protected SwipeRefreshLayout refreshLayout;
    @Bind(R.id.account) protected LinearLayout account;
    @Bind(R.id.about) protected LinearLayout about;

    /**
     * Created in initNavigationDrawerUI. onPostCreate and setDrawerEnabled dereference it, so they
     * rely on initUI having run first.
     */
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void createActivityComponent() {
        // Builds the per-activity component on top of the application component. The cast is
        // needed because inject(MainActivity) is declared only on MainActivityComponent.
        activityComponent = DaggerMainActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .mainModule(new MainModule(this))
                .build();
        ((MainActivityComponent) activityComponent).inject(this);
    }

    @Override
    protected void initUI() {
        // The layout must be inflated before ButterKnife.bind, which finds views in it. The two
        // init helpers use the bound fields, so they come after binding.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        initActionBarUI();
        initNavigationDrawerUI();
        refreshLayout.setNestedScrollingEnabled(true);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Matches the toggle's icon to the drawer's restored open or closed state.
        drawerToggle.syncState();
        presenter.start();
        handleReferralCode();
        // A null savedInstanceState means a fresh start. On recreation, the fragment manager
        // restores the previous fragments, so the home screen is not added a second time.
        if (savedInstanceState == null) {
            loadHomeFragment();
        }
        if (getIntent().hasExtra("fragmentTag")) {
            startExtraFragment(getIntent().getStringExtra("fragmentTag"));
            // The extra is removed so a later onPostCreate with the same intent does not reopen
            // that screen.
            getIntent().removeExtra("fragmentTag");
        }
    }

    /**
     * Opens the screen named by the fragment tag passed in the launch intent.
     * @param fragmentTag the tag of the screen to open
     */
    private void startExtraFragment(String fragmentTag) {
        // Tags other than these two are ignored. For "fragPreOrder", getSerializableExtra returns
        // null when no "location" extra was sent, and that null is passed on unchanged.
        switch (fragmentTag) {
            case "fragPreOrder":
                Location location = (Location) getIntent().getSerializableExtra("location");
                navigationCallback.loadPreOrderActivity(location);
                break;
            case "fragUserDetails":
                loadAccountFragment();
                navigationCallback.loadUserDetailsFragment();
                break;
        }
    }

    /**
     * A code in the launch URI's "code" query parameter takes priority over the stored one. For
     * example, data with ?code=ABC stores "ABC", clears the data and sends "ABC" to the presenter.
     * When the URI has no code, the stored code is sent even if it is empty.
     */
    private void handleReferralCode() {
        if (getIntent().getData() != null || !storageHelper.getReferalCode().isEmpty()) {
            String code = getIntent().getData() != null ? getIntent().getData().getQueryParameter("code") : null;
            if (code != null) {
                storageHelper.storeReferalCode(code);
                // Clearing the data means later calls fall through to the stored-code branch
                // instead of storing the same link again.
                getIntent().setData(null);
                presenter.handleReferralCode(code);
            } else {
                presenter.handleReferralCode(storageHelper.getReferalCode());
            }
        }
    }

    private void initActionBarUI() {
        setSupportActionBar(toolbar);
        // The built-in title is hidden; title text is shown through the title TextView in
        // showTitleOnActionBar instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        presenter.setActionBarTitle(null);
    }

    private void initNavigationDrawerUI() {
        // Links the toolbar's drawer button to the drawer; the two strings are the accessibility
        // descriptions for open and closed. When the drawer opens, the keyboard is hidden and each
        // open and close logs an analytics event.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView){
                UIUtils.hideKeyboard(MainActivity.this);
                FlurryAgent.logEvent("Main_Menu_Opened");
                super.onDrawerOpened(drawerView);
            }
            @Override
            public void onDrawerClosed(View view) {
                FlurryAgent.logEvent("Main_Menu_Closed");
                super.onDrawerClosed(view);
            }
        };
        // This listener takes effect when the drawer indicator is disabled (see setDrawerEnabled).
        // The back arrow then goes through onBackPressed, the same path as the system back key.
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        drawerLayout.addDrawerListener(drawerToggle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawerListView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes never change its own size, which saves layout
        // passes.
        drawerListView.setHasFixedSize(true);
        // menuItemClickedCallback is a field initialised at construction, so it is already
        // non-null when it is passed to the presenter here.
        drawerListView.setAdapter(new NavigationDrawerAdapter(this, presenter.getMenuItems(this, menuItemClickedCallback)));
        // Each drawer action closes the drawers first and then hands the action to the presenter.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
                presenter.changeAvatar();
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                presenter.goToAbout();
            }
        });
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                presenter.goToAccount();
            }
        });
    }

    @Override
    public int getFragmentContainer() {
        return R.id.fragmentContainer;
    }

    @Override
    public void onBackstackChanged() {
        // After every back stack change, the presenter learns whether the root fragment is showing
        // so it can adjust the screen.
        presenter.handleFragmentChanged(fragmentNavigationManager.isRootFragmentVisible());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so all back handling, including the toolbar back arrow, goes
        // through the navigation manager.
        fragmentNavigationManager.navigateBack();
    }

    @Override
    public void showTitleOnActionBar(String actionBarTitle, int backgroundResId) {
        setToolbarBackground(backgroundResId);
        title.setText(actionBarTitle);
    }

    @Override
    public void showLogoOnActionBar() {
        // The background goes through the presenter rather than setToolbarBackground directly, and
        // the title text is cleared.
        presenter.setActionBarBackground(R.drawable.action_bar);
        title.setText("");
    }

    @Override
    public void setToolbarBackground(int resId) {
        toolbar.setBackgroundResource(resId);
    }

    @Override
    public void enableDrawer(final boolean isEnabled) {
        // LOCK_MODE_LOCKED_CLOSED closes the drawer and blocks swipe-opening; unlocking restores
        // normal behaviour.
        drawerLayout.setDrawerLockMode(isEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void loadHomeFragment() {
        // This and the other load methods below delegate to the injected navigationCallback and
        // hold no navigation logic of their own.
        navigationCallback.loadHomeFragment();
    }

    @Override
    public void loadLocationsFragment() {
        navigationCallback.loadLocationsFragment();
    }

    @Override
    public void loadLoyaltyFragment() {
        navigationCallback.loadLoyaltyFragment();
    }

    @Override
    public void loadReferralFragment() {
        navigationCallback.loadReferralFragment();
    }

    @Override
    public void loadVouchersFragment() {
        navigationCallback.loadVouchersFragment();
    }

    @Override
    public void loadAccountFragment() {
        navigationCallback.loadAccountFragment();
    }

    @Override
    public void loadAboutFragment() {

        navigationCallback.loadAboutFragment();
    }

    @Override
    public void loadWelcomeActivity() {
        navigationCallback.loadWelcomeActivity();
    }

    @Override
    public void loadCustomScreen(String url) {
        navigationCallback.loadUrlExternally(url);
    }

    @Override
    public void showChangeAvatarDialog() {
        CustomDialog dialog = CustomDialog.newInstance(CustomDialogType.DIALOG_CHANGE_PHOTO);
        showCustomDialog(dialog);
    }

    @Override
    public void updateAvatar(Bitmap bitmap) {
        avatar.setImageBitmap(bitmap);
    }

    @Override
    public void updateAvatar(Drawable drawable) {
        avatar.setImageDrawable(drawable);
    }

    @Override
    public void updateUserName(String name) {
        fullName.setText(name);
    }

    @Override
    public void showAppUpdateAvailableDialog(boolean mustUpdate) {
        // The dialog gets no fragment tag; mustUpdate is passed through to it.
        VersionUpdateDialog
                .newInstance(mustUpdate)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void showReferralSuccess() {
        UIUtils.showCustomDialog(CustomDialog.newInstance(CustomDialogType.DIALOG_REFERRAL_SUCCESS), getSupportFragmentManager());
    }

    @Override
    public void showReferralError(String message) {
        UIUtils.showCustomDialog(CustomDialog.newInstance(CustomDialogType.DIALOG_REFERRAL_FAILURE, message), getSupportFragmentManager());
    }

    @Override
    public ImageView getAvatarImageView() {
        return avatar;
    }

    @Override
    public void drawContentUnderActionBar() {
        // A fresh params object replaces all earlier rules. Aligning to the parent top lets the
        // content overlap the toolbar, while drawContentBelowActionBar places it under the toolbar
        // instead. Both methods assume the refresh layout's parent is a RelativeLayout.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshLayout.setLayoutParams(params);
    }

    @Override
    public void drawContentBelowActionBar() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.toolbar);
        refreshLayout.setLayoutParams(params);
    }

    @Override
    public void showAvatarUploadError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void startCropActivity(Crop crop) {
        // The crop screen is started for a result, which comes back to onActivityResult under
        // Crop.REQUEST_CROP.
        crop.start(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK only log a failure for codes 101 and 102; other codes are
        // dropped. OK results are dispatched by code. A code-102 result sends the picked image to
        // cropPickedImage, while 101 and crop results are decoded straight into a bitmap for the
        // avatar.
        if (resultCode != Activity.RESULT_OK) {
            // taking or picking the photo was cancelled or failed
            if (requestCode == 101 || requestCode == 102) {
                FlurryAgent.logEvent("Profile_Photo_Add_Failed");
            }
        } else if (requestCode == 103) {
            presenter.handleLocationSettingsTurnedOn();
        } else if (requestCode == Crop.REQUEST_CROP) {
            // preparing image to be displayed
            Bitmap imageBitmap = BitmapUtils.getBitmapFromUri(Crop.getOutput(data), getContentResolver());
            // update profile photo
            presenter.updateAvatarWithImage(imageBitmap);
        } else if (requestCode == 101) {
            FlurryAgent.logEvent("Profile_Photo_Added");
            Bitmap imageBitmap = BitmapUtils.getBitmapFromUri(data.getData(), getContentResolver());
            presenter.updateAvatarWithImage(imageBitmap);
        } else if (requestCode == 102) {
            FlurryAgent.logEvent("Profile_Photo_Added");
            presenter.cropPickedImage(data.getData(), getCacheDir());
        }
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults) {
        // grantResults is empty when the request was interrupted. Only the first result is
        // checked, so each of these requests is treated as a single permission, and a denial does
        // nothing.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Codes other than 201, 202 and 203 are ignored.
        switch (requestCode) {
            case 201: {
                presenter.handleCameraPermissionGranted();
                break;
            }
            case 202: {
                presenter.handleStoragePermissionGranted();
                break;
            }
            case 203: {
                presenter.handleLocationPermissionGranted();
                break;
            }
        }
    }

    ////////////////////////////////
    //  Pull to refresh features

    public void setRefreshEnabled(boolean enabled) {
        // A disabled SwipeRefreshLayout ignores the pull gesture.
        refreshLayout.setEnabled(enabled);
    }

    @Override
    public void setOnRefreshListener(final SwipeRefreshLayout.OnRefreshListener refreshListener) {
        // A null listener only disables pulling; any earlier wrapper listener stays attached but
        // cannot fire while the layout is disabled.
        if (refreshListener == null) {
            setRefreshEnabled(false);
        } else {
            setRefreshEnabled(true);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is stopped before the caller's listener runs, so it never stays
                    // visible during the refresh. A listener that needs a progress indicator must
                    // show its own.
                    refreshLayout.setRefreshing(false);
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
        }
    }

    @Subscribe
    public void refreshLastLocation(final PepperEventBus.UpdateCurrentGeoLocation event) {
        presenter.updateCurrentGeoLocation();
    }

    @Subscribe
    public void logout(final PepperEventBus.LogOut event) {
        presenter.logout();
    }

    // Menu actions: closes the drawer and lets the presenter handle the clicked item
    private final MenuItemDataSource.MenuItemClickedCallback menuItemClickedCallback = new MenuItemDataSource.MenuItemClickedCallback() {
        @Override
        public void onMenuItemClicked(NavigationDrawerAdapter.MenuItem menuItem) {
            drawerLayout.closeDrawers();
            presenter.handleMenuItemClicked(menuItem);
        }
    };

    @Subscribe
    public void displayPushNotificationAsDialog(final PepperEventBus.NotificationReceived event) {
        // The dialog uses a fixed title and the event's message as its body.
        CustomDialog notificationDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_MESSAGE, "Notification Received", event.message);
        UIUtils.showCustomDialog(notificationDialog, getSupportFragmentManager());
    }

    @Subscribe
    public void setDrawerEnabled(final PepperEventBus.SetDrawerEnabled event) {
        // Disabling the indicator swaps the drawer button for the navigation icon set below.
        // SRC_ATOP keeps the arrow's shape but paints it in the branding colour. Re-enabling
        // restores the drawer indicator without touching that icon.
        drawerToggle.setDrawerIndicatorEnabled(event.enabled);
        if (!event.enabled) {
            Drawable navigationIcon = ContextCompat.getDrawable(this, R.mipmap.abc_ic_ab_back_mtrl_am_alpha);
            navigationIcon.setColorFilter(ContextCompat.getColor(this, R.color.branding_burgerButtonColour), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(navigationIcon);
        }
    }

    @Subscribe
    public void showBirthdateReminderDialog(final PepperEventBus.ShowBirthdateReminder event) {
        // OK opens the user details, where the birthday is set, as the reminder's notification does.
        CustomDialog reminderDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_BIRTHDATE_REMINDER);
        // Button two reuses startExtraFragment, so it loads the account screen and then the user
        // details, exactly as the "fragUserDetails" intent tag does.
        reminderDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startExtraFragment("fragUserDetails");
            }
        });
        UIUtils.showCustomDialog(reminderDialog, getSupportFragmentManager());
    }

    @Subscribe
    public void updateActionBarTitle(PepperEventBus.UpdateActionBarTitle event) {
        // The action bar is shown on every title update, whatever its previous visibility.
        getSupportActionBar().show();
        presenter.setActionBarTitle(event.title);
    }

    @Subscribe
    public void updateActionBarBackground(PepperEventBus.UpdateActionBarBackground event) {
        presenter.setActionBarBackground(event.resId);
    }

    @Subscribe
    public void onGetUserFailed(PepperEventBus.GetUserFailed event) {
        // A failed user fetch logs out, the same as a LogOut event.
        presenter.logout();
    }

    @Subscribe
    public void onTakePhotoPressed(PepperEventBus.TakePhotoPressed event) {
        presenter.takePhoto();
    }

    @Subscribe
    public void onChoosePhotoPressed(PepperEventBus.ChoosePhotoPressed event) {
        presenter.choosePhoto();
    }

    @Subscribe
    public void showCustomDialog(PepperEventBus.ShowCustomDialog event) {
        // The call in showChangeAvatarDialog passes a CustomDialog, not this event type, so Java
        // overload resolution does not route it here.
        UIUtils.showCustomDialog(event.dialog, getSupportFragmentManager());
    }

    @Subscribe
    public void onGoogleApiClientReady(PepperEventBus.GoogleApiClientReady event) {
        // Geo-location listening starts only once this readiness event arrives.
        presenter.startListeningToGeoLocations();
    }

    @Subscribe
    public void addFavouriteLocation(PepperEventBus.AddFavouriteLocation event) {
        presenter.addFavouriteLocation(event.location);
    }

    @Subscribe
    public void removeFavouriteLocation(PepperEventBus.RemoveFavouriteLocation event) {
        presenter.removeFavouriteLocation(event.location);
    }

    @Subscribe
    public void updateAvailable(PepperEventBus.NewVersionAvailable event) {
        presenter.handleAppUpdateAvailable(event.mustUpdate);
    }

    @Subscribe
    public void versionCheckUnsuccessful(PepperEventBus.UnableToVerifyAppVersion event) {
    }

}
