/*
 * Loads nearby locations for the screen and drives its view. refreshLocations shows the spinner,
 * then asks the SDK helper for locations around the session's last known position while a
 * cancellable loading dialog is up. On success it passes the list to the view and records the
 * response and favourites in storage. setView must be called before start or refreshLocations,
 * because both use the view at once.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;

import javax.inject.Inject;

@PerFragment
public class LocationsPresenter implements LocationsContract.Presenter {

    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final CurrentSession currentSession;
    private final UILoadingManager loadingManager;
    /**
     * Set by LocationsModule.providePresenter and null until then.
     */
    private LocationsContract.View locationsView;

    @Inject
    public LocationsPresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, CurrentSession currentSession, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.currentSession = currentSession;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(LocationsContract.View view) {
        this.locationsView = view;
    }

    @Override
    public void start() {
        refreshLocations();
    }

    @Override
    public void refreshLocations() {
        locationsView.showLoading();

        // The last argument is the value returned by loadingManager.showLoading for a dialog with
        // the given message; cancelling that dialog calls the view's navigateBack.
        sdkHelper.getLocations(currentSession.getLastLocation(), 20, new PepperSdkHelper.OnResponseListener<LocationsResponse>() {
            @Override
            protected void onSuccess(LocationsResponse locationsResponse) {
                locationsView.hideLoading();

                // A null response falls back to the last stored response; if that is null too,
                // nothing happens beyond hiding the spinner.
                if (locationsResponse==null) {
                    locationsResponse = storageHelper.getLastLongLocationResponse();
                }

                if (locationsResponse!=null) {
                    // The response is stored before the view update, so a later null reply has
                    // something to fall back to; the favourites are then updated from the same
                    // list.
                    storageHelper.storeLastLongLocationResponse(locationsResponse);
                    locationsView.updateLocationsList(locationsResponse.getLocations());
                    storageHelper.updateFavouriteLocations(locationsResponse.getLocations());
                }
            }

            @Override
            protected void onError(String errorMessage) {
                locationsView.hideLoading();
                locationsView.showLoadLocationsError(errorMessage);
            }

            @Override
            protected void onFailure(Throwable t) {
                // A failure only hides the spinner; unlike onError, no message is passed to the
                // view.
                locationsView.hideLoading();
            }
        }, loadingManager.showLoading("Searching for locations...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                locationsView.navigateBack();
            }
        }));
    }

    @Override
    public void handleLocationSelected(Location location) {
        locationsView.openLocationDetailsScreen(location);
    }
}
