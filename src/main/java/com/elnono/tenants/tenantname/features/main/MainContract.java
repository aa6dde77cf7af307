/*
 * Defines the contract between the main screen and its presenter: the presenter decides what
 * happens and calls View methods to swap fragments, restyle the action bar, toggle the drawer and
 * show avatar, referral and update dialogs. The View also hands back its Activity and avatar
 * ImageView, which the presenter passes to the avatar and location helpers that need a Context or
 * a target view.
 */
package com.elnono.tenants.tenantname.features.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.soundcloud.android.crop.Crop;
import com.dorvono.peppersdk.model.locations.Location;

import java.io.File;
import java.util.List;

public interface MainContract {

    interface View extends BaseView {

        void updateUserName(String name);

        void loadWelcomeActivity();

        void setToolbarBackground(int resId);

        void drawContentUnderActionBar();

        void drawContentBelowActionBar();

        void showLogoOnActionBar();

        void showTitleOnActionBar(String title, int colourResId);

        void enableDrawer(boolean enableDrawer);

        void loadAccountFragment();

        void loadAboutFragment();

        void loadLoyaltyFragment();

        void loadLocationsFragment();

        void loadReferralFragment();

        /**
         * The presenter uses this as the Context for photo, location and notification work, so it
         * must be available whenever presenter methods run.
         */
        Activity getActivity();

        /**
         * Receives a square crop request already built by the presenter; the view only has to
         * launch it.
         */
        void startCropActivity(Crop cropOptions);

        void updateAvatar(Bitmap bitmap);

        void loadHomeFragment();

        ImageView getAvatarImageView();

        void updateAvatar(Drawable avatarDrawable);

        void showReferralError(String errorMessage);

        void showReferralSuccess();

        void showChangeAvatarDialog();

        void showAvatarUploadError(String errorMessage);

        /**
         * The presenter passes true when the update is required and then logs the user out
         * straight after showing the dialog.
         */
        void showAppUpdateAvailableDialog(boolean forceLogout);

        void loadCustomScreen(String url);

        void loadVouchersFragment();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The implementation treats destination as a directory and writes the crop to a file named
         * cropped inside it; a null on either argument means no crop starts.
         */
        void cropPickedImage(Uri source, File destination);

        void handleMenuItemClicked(NavigationDrawerAdapter.MenuItem menuItem);

        List<NavigationDrawerAdapter.MenuItem> getMenuItems(Context context, MenuItemDataSource.MenuItemClickedCallback menuItemClickedCallback);

        void goToAbout();

        void goToAccount();

        void handleFragmentChanged(boolean shouldEnableDrawer);

        void setActionBarBackground(int resId);

        void setActionBarTitle(String title);

        void updateAvatarWithImage(Bitmap avatarBitmap);

        void handleCameraPermissionGranted();

        void handleStoragePermissionGranted();

        void changeAvatar();

        void handleLocationPermissionGranted();

        void logout();

        void updateCurrentGeoLocation();

        void handleLocationSettingsTurnedOn();

        void takePhoto();

        void choosePhoto();

        void startListeningToGeoLocations();

        void addFavouriteLocation(Location location);

        void removeFavouriteLocation(Location location);

        void handleAppUpdateAvailable(boolean shouldForceUpdate);

        void handleReferralCode(String referralCode);
    }
}
