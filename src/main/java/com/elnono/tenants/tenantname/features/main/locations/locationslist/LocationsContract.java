/*
 * Pairs the locations screen's view and presenter. The presenter drives loading state, list
 * updates, errors and navigation on the view, and the view forwards pull-to-refresh and location
 * picks back to the presenter.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.List;

public interface LocationsContract {

    interface View extends BaseView {
        void showLoading();
        void hideLoading();

        void updateLocationsList(List<Location> locations);
        void showLoadLocationsError(String message);

        void openLocationDetailsScreen(Location location);

        void navigateBack();
    }

    interface Presenter extends BasePresenter<View> {
        void refreshLocations();
        void handleLocationSelected(Location location);
    }

}
