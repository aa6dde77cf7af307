/*
 * Drives the main screen: it reads the stored user, calls the view to change fragments, action bar
 * and drawer, and delegates avatar, location, favourite and referral work to injected helpers.
 * Network calls go through the SDK helper with callbacks that update storage, post events on the
 * shared bus and report back to the view. Logout routes server success, server failure and
 * cancelling the loading dialog all to logoutFromDevice, which clears local state and returns to
 * the welcome screen. setView must run before the other methods, as most of them use the view
 * without checking it.
 */
package com.elnono.tenants.tenantname.features.main;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.login.LoginManager;
import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.receivers.BirthdateNotificationPublisher;
import com.elnono.tenants.tenantname.utils.BitmapUtils;
import com.elnono.tenants.tenantname.utils.NotificationUtils;
import com.soundcloud.android.crop.Crop;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.users.User;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MainPresenter implements MainContract.Presenter {

    /**
     * Set only through setView, which MainModule calls when providing the presenter; null until
     * then.
     */
    private MainContract.View mainActivityView;
    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final Bus eventBus;
    private final LocationUpdatesManager locationUpdatesManager;
    private final FavouriteLocationsManager favouriteLocationsManager;
    private final AvatarManager avatarManager;
    private final CurrentSession currentSession;
    private final MenuItemDataSource menuItemsDataSource;
    private final UILoadingManager loadingManager;

    @Inject
    public MainPresenter(
            PepperSdkHelper sdkHelper,
            PepperStorageHelper storageHelper,
            Bus eventBus,
            LocationUpdatesManager locationUpdatesManager,
            FavouriteLocationsManager favouriteLocationsManager,
            AvatarManager avatarManager,
            CurrentSession currentSession,
            MenuItemDataSource menuItemDataSource, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.eventBus = eventBus;
        this.locationUpdatesManager = locationUpdatesManager;
        this.favouriteLocationsManager = favouriteLocationsManager;
        this.avatarManager = avatarManager;
        this.currentSession = currentSession;
        this.menuItemsDataSource = menuItemDataSource;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(MainContract.View mainActivityView) {
        this.mainActivityView = mainActivityView;
    }

    @Override
    public void start() {
        // Fills in the avatar and the stored user's full name; getUser() must return a user, since
        // its result is dereferenced without a check.
        avatarManager.loadAvatarImage(mainActivityView.getAvatarImageView());
        mainActivityView.updateUserName(storageHelper.getUser().getFullName());
        // A user with no birthdate is reminded later; scheduling again replaces the pending alarm.
        if (!storageHelper.getUser().hasBirthdate()) {
            // The activity serves as the Context for the two strings, the reminder delay integer
            // and the scheduling call; the string fragUserDetails is passed through unchanged.
            Context context = mainActivityView.getActivity();
            NotificationUtils.scheduleNotification(context, BirthdateNotificationPublisher.class,
                    context.getString(R.string.birthdate_notification_title),
                    context.getString(R.string.birthdate_notification_text), "fragUserDetails",
                    context.getResources().getInteger(R.integer.birthdate_reminderDelay));
        }
    }

    @Override
    public void setActionBarTitle(String title) {
        // Null and empty titles both fall to the logo: setActionBarTitle("") shows the logo, while
        // "Rewards" shows that text in the branding title colour.
        if (title != null && !title.isEmpty()) {
            // A titled screen draws below the bar again, after a screen with a translucent bar.
            mainActivityView.drawContentBelowActionBar();
            mainActivityView.showTitleOnActionBar(title, R.color.branding_titleBarColour);
        } else {
            mainActivityView.showLogoOnActionBar();
        }
    }

    @Override
    public void setActionBarBackground(int resId) {
        // If the toolbar is translucent, we have to draw the content all the way to the top of the
        // screen including under the action bar.
        if (resId == R.drawable.background_toolbar_translucent) {
            // This branch clears the title text and skips setToolbarBackground, so the resource
            // reaches the view only through showTitleOnActionBar.
            mainActivityView.showTitleOnActionBar("", resId);
            mainActivityView.drawContentUnderActionBar();
        } else {
            mainActivityView.drawContentBelowActionBar();
            mainActivityView.setToolbarBackground(resId);
        }
    }

    @Override
    public void handleMenuItemClicked(NavigationDrawerAdapter.MenuItem menuItem) {
        // Matching ignores case, so a type of Rewards or REWARDS opens loyalty; each known type
        // logs its analytics event before loading its screen, and unknown types fall through
        // default into the none case and do nothing. The type must not be null, as toLowerCase is
        // called on it.
        switch (menuItem.getType().toLowerCase()) {
            case "home":
                FlurryAgent.logEvent("Main_Menu_Selection_Home");
                mainActivityView.loadHomeFragment();
                break;
            case "locations":
                FlurryAgent.logEvent("Main_Menu_Selection_Locations");
                mainActivityView.loadLocationsFragment();
                break;
            case "rewards":
                FlurryAgent.logEvent("Main_Menu_Selection_Rewards");
                mainActivityView.loadLoyaltyFragment();
                break;
            case "referral":
                FlurryAgent.logEvent("Main_Menu_Selection_Referral");
                mainActivityView.loadReferralFragment();
                break;
            case "vouchers":
                FlurryAgent.logEvent("Main_Menu_Selection_Vouchers");
                mainActivityView.loadVouchersFragment();
                break;
            case "custom":
                FlurryAgent.logEvent("Main_Menu_Selection_Custom");
                // Only the custom type reads the item's URL; every other case ignores it.
                mainActivityView.loadCustomScreen(menuItem.getUrl());
                break;
            default:
            case "none":
                break;
        }
    }

    @Override
    public void changeAvatar() {
        mainActivityView.showChangeAvatarDialog();
    }

    @Override
    public List<NavigationDrawerAdapter.MenuItem> getMenuItems(Context context,
            MenuItemDataSource.MenuItemClickedCallback menuItemClickedCallback) {
        // The callback goes to the data source so the items it builds can carry it;
        // NavigationDrawerAdapter invokes each item's own callback when its row is tapped.
        return menuItemsDataSource.getMenuItems(menuItemClickedCallback);
    }

    @Override
    public void goToAbout() {
        mainActivityView.loadAboutFragment();
    }

    @Override
    public void goToAccount() {
        mainActivityView.loadAccountFragment();
    }

    @Override
    public void handleFragmentChanged(boolean rootFragmentVisible) {
        // The drawer is enabled only while the flag is true and disabled otherwise.
        mainActivityView.enableDrawer(rootFragmentVisible);
    }

    @Override
    public void updateAvatarWithImage(Bitmap imageBitmap) {
        // A null bitmap is ignored, so nothing is shown or uploaded.
        if (imageBitmap != null) {
            Bitmap scaledAvatar = BitmapUtils.scaleBitmap(imageBitmap);
            // The scaled bitmap is shown before uploading, so the avatar changes at once; an
            // upload error is reported but does not restore the previous image.
            mainActivityView.updateAvatar(scaledAvatar);
            uploadAvatar(scaledAvatar);
        }
    }

    @Override
    public void cropPickedImage(Uri source, File cacheDir) {
        if (source != null && cacheDir != null) {
            // Every crop writes to the same cropped file under the given directory, replacing the
            // last result; asSquare fixes a 1:1 aspect ratio.
            Uri destination = Uri.fromFile(new File(cacheDir, "cropped"));
            Crop cropOptions = Crop.of(source, destination).asSquare();
            mainActivityView.startCropActivity(cropOptions);
        }
    }

    @Override
    public void handleLocationSettingsTurnedOn() {
        locationUpdatesManager.startListeningToLocationUpdates(mainActivityView.getActivity());
    }

    @Override
    public void handleCameraPermissionGranted() {
        // Same action as takePhoto, run once the camera permission has been granted.
        avatarManager.takePhoto(mainActivityView.getActivity());
    }

    @Override
    public void handleStoragePermissionGranted() {
        // Same action as choosePhoto, run once the storage permission has been granted.
        avatarManager.choosePhoto(mainActivityView.getActivity());
    }

    @Override
    public void handleLocationPermissionGranted() {
        // Same call as handleLocationSettingsTurnedOn; unlike startListeningToGeoLocations it does
        // not register favourite geofences.
        locationUpdatesManager.startListeningToLocationUpdates(mainActivityView.getActivity());
    }

    @Override
    public void logout() {
        // Success and error both clear local state, so the device logs out even when the server
        // call fails.
        sdkHelper.logout(new PepperSdkHelper.OnResponseListener<Void>(false) {
            @Override
            protected void onSuccess(Void responseBody) {
                logoutFromDevice();
            }

            @Override
            protected void onError(String errorMessage) {
                logoutFromDevice();
            }
        }, loadingManager.showLoading("Logging out...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the loading dialog also completes the local logout without waiting
                // for the server's answer.
                logoutFromDevice();
            }
        }));
    }

    @Override
    public void updateCurrentGeoLocation() {
        // The session is updated before the event is posted, so subscribers that read
        // CurrentSession on the event see the new location.
        currentSession.setLastLocation(
                locationUpdatesManager.getLastKnownLocation(mainActivityView.getActivity()));
        eventBus.post(new PepperEventBus.CurrentGeoLocationUpdated());
    }

    @Override
    public void takePhoto() {
        avatarManager.takePhoto(mainActivityView.getActivity());
    }

    @Override
    public void choosePhoto() {
        avatarManager.choosePhoto(mainActivityView.getActivity());
    }

    @Override
    public void startListeningToGeoLocations() {
        locationUpdatesManager.startListeningToLocationUpdates(mainActivityView.getActivity());
        // Stored favourites are registered again as geofences each time listening starts.
        favouriteLocationsManager.addAllStoredFavouritesAsGeofences();
    }

    @Override
    public void addFavouriteLocation(Location location) {
        favouriteLocationsManager.addFavouriteLocation(location);
    }

    @Override
    public void removeFavouriteLocation(Location location) {
        favouriteLocationsManager.removeFavouriteLocation(location);
    }

    @Override
    public void handleAppUpdateAvailable(boolean requiredUpdate) {
        // The dialog is shown in both cases: true shows it with forceLogout set and then logs out,
        // false only shows it.
        mainActivityView.showAppUpdateAvailableDialog(requiredUpdate);
        if (requiredUpdate) {
            // About to update. Log the user out.
            logout();
        }
    }

    @Override
    public void handleReferralCode(String referralCode) {
        // Null or empty codes make no request. The stored code is removed after either outcome, so
        // it is gone whichever way the claim ends.
        if (referralCode != null && !referralCode.isEmpty()) {
            sdkHelper.claimReferral(referralCode, new PepperSdkHelper.OnResponseListener<ClaimReferalResponse>() {
                @Override
                protected void onSuccess(ClaimReferalResponse responseBody) {
                    storageHelper.removeReferalCode();
                    mainActivityView.showReferralSuccess();
                }

                @Override
                protected void onError(String errorMessage) {
                    storageHelper.removeReferalCode();
                    mainActivityView.showReferralError(errorMessage);
                }
            }, null);
        }
    }

    private void logoutFromDevice() {
        // Favourites are cleared and the placeholder avatar shown before the logged-in flag is
        // reset and the welcome screen loads.
        favouriteLocationsManager.clearFavouriteLocations();
        mainActivityView.updateAvatar(avatarManager.getAvatarPlaceholder());

        // Clear the stored avatar
        avatarManager.deleteAvatarFromLocalStorage();
        // If the user logged in using Facebook, we need to log them out of Facebook
        if (storageHelper.getIsFacebookUser()) {
            LoginManager.getInstance().logOut();
        }
        // Set the logged in state to false
        storageHelper.storeIsUserLoggedIn(false);
        // Go back to the Welcome screen
        mainActivityView.loadWelcomeActivity();
    }

    private void uploadAvatar(Bitmap avatarBitmap) {
        // AvatarChanged is posted before the network call, so other listeners get the new image
        // without waiting for the server.
        eventBus.post(new PepperEventBus.AvatarChanged(avatarBitmap));
        sdkHelper.updateAvatar(avatarBitmap, new PepperSdkHelper.OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                // The user returned by the server replaces the stored one before ProfilePhotoAdded
                // is posted, so its listeners read the updated profile.
                storageHelper.storeUser(user);
                eventBus.post(new PepperEventBus.ProfilePhotoAdded());
            }

            @Override
            public void onError(String errorMessage) {
                // The locally shown avatar stays as it is; only the error message reaches the
                // view.
                mainActivityView.showAvatarUploadError(errorMessage);
            }
        }, null);
    }
}
