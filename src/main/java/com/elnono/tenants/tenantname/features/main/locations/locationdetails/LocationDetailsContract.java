/*
 * Pairs a View and a Presenter interface for the location details screen. The view forwards user
 * actions, mostly button and link clicks, to presenter handlers that take the currently selected
 * Location. The presenter answers by calling view methods that show dialogs, place the location on
 * a map, enable the auto check-in switch or open an external link built from the values passed in.
 * Two presenter methods return display text directly instead of calling back into the view.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.locations.Location;

public interface LocationDetailsContract {

    /**
     * Every method returns void, so the view reports nothing back to the presenter through these
     * calls.
     */
    interface View extends BaseView {
        void displayLocationOnMap(GoogleMap googleMap);

        void showAddPhotoDialog();

        void enableAutoCheckinSwitch();

        void showOpeningHoursDialog();

        void makePhoneCall();

        void openFacebookLink(String facebookLink);

        void openTwitterLink(String twitterLink);

        void openInstagramLink(String instagramLink);

        void openFoursquareLink(String foursquareLink);

        void openShareLink(String locationName, String googleMapsUrl);

        /**
         * Coordinates are boxed Double rather than double, so a caller may pass null.
         */
        void openCitymapperLink(Double latitude, Double longitude);

        void openUberLink(Double latitude, Double longitude, String locationName);

        void openHailoLink(Double latitude, Double longitude, String locationName);
    }

    /**
     * Extends BasePresenter typed on this contract's View, tying each presenter to this screen's
     * view type.
     */
    interface Presenter extends BasePresenter<View> {
        void handleGoogleMapReady(GoogleMap googleMap);

        void handleAvatarAdded();

        /**
         * Receives both the new switch state and the location it applies to, so the presenter need
         * not hold the selection itself.
         */
        void handleAutoCheckinChanged(boolean isChecked, Location selectedLocation);

        void handleAutoCheckinWithNoAvatar();

        void handleOpeningHoursButtonClicked();

        /**
         * Returns text for the caller to display rather than updating the view.
         */
        String getLocationCurrentlyOpenStatus(Location selectedLocation);

        /**
         * The only presenter method that takes a Context; like the open-status method, it returns
         * its text instead of calling the view.
         */
        String getLocationOpeningHoursText(Context context, Location selectedLocation);

        void handleTelephoneButtonClicked(Location selectedLocation);

        void handleFacebookLinkClicked(Location selectedLocation);

        void handleTwitterLinkClicked(Location selectedLocation);

        void handleInstagramLinkClicked(Location selectedLocation);

        void handleFoursquareLinkClicked(Location selectedLocation);

        void handleShareButtonClicked(Location selectedLocation);

        void handleCitymapperLinkClicked(Location selectedLocation);

        void handleUberLinkClicked(Location selectedLocation);

        void handleHailoLinkClicked(Location selectedLocation);
    }
}
