/*
 * Presenter for a location details screen that turns view events into analytics events, event-bus
 * posts and calls back to the view, and formats a location's opening hours as text. It holds two
 * pieces of state: the bus injected through the constructor and the view passed to setView. Every
 * handler except the favourite switch calls the view, so setView must run before any of them. Link
 * handlers read coordinates, link parameters, addresses or titles from the given Location and pass
 * them to the view, which opens the target.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.maps.GoogleMap;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.OpeningHours;

import java.util.Calendar;

import javax.inject.Inject;

@PerFragment
public class LocationDetailsPresenter implements LocationDetailsContract.Presenter {

    /**
     * Used only to announce favourite location changes.
     */
    private final Bus eventBus;
    /**
     * Null until setView is called, so any handler that uses the view throws before then.
     */
    private LocationDetailsContract.View locationDetailsView;

    @Inject
    public LocationDetailsPresenter(Bus eventBus) {

        this.eventBus = eventBus;
    }

    @Override
    public void setView(LocationDetailsContract.View view) {
        this.locationDetailsView = view;
    }

    /**
     * Nothing to do on start.
     */
    @Override
    public void start() {
    }

    @Override
    public void handleAutoCheckinWithNoAvatar() {
        locationDetailsView.showAddPhotoDialog();
    }

    @Override
    public void handleAutoCheckinChanged(boolean isChecked, Location location) {
        FlurryAgent.logEvent("Favourite_Location_Switch_Tapped");
        // The tap is logged whichever way the switch moved. On posts AddFavouriteLocation and off
        // posts RemoveFavouriteLocation, so bus subscribers do the actual change, not this
        // presenter.
        eventBus.post(isChecked ? new PepperEventBus.AddFavouriteLocation(location) : new PepperEventBus.RemoveFavouriteLocation(location));
    }

    @Override
    public void handleGoogleMapReady(GoogleMap map) {
        locationDetailsView.displayLocationOnMap(map);
    }

    @Override
    public void handleAvatarAdded() {
        locationDetailsView.enableAutoCheckinSwitch();
    }

    @Override
    public String getLocationOpeningHoursText(Context context, Location location) {
        final OpeningHours openingHours = location.getOpeningHours();

        return
                context.getString(R.string.opening_monday) + openingHours.getMonday() + "\n" +
                        context.getString(R.string.opening_tuesday) + openingHours.getTuesday() + "\n" +
                        context.getString(R.string.opening_wednesday) + openingHours.getWednesday() + "\n" +
                        context.getString(R.string.opening_thursday) + openingHours.getThursday() + "\n" +
                        context.getString(R.string.opening_friday) + openingHours.getFriday() + "\n" +
                        context.getString(R.string.opening_saturday) + openingHours.getSaturday() + "\n" +
                        context.getString(R.string.opening_sunday) + openingHours.getSunday();
    }

    @Override
    public String getLocationCurrentlyOpenStatus(Location location) {
        final OpeningHours openingHours = location.getOpeningHours();
        String curentOpenStatus = "";
        String output = "";

        // Reads the day at call time from the device's default time zone and locale. The switch
        // covers all seven DAY_OF_WEEK values, so one getter always replaces the empty default.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        switch (today) {
            case Calendar.SUNDAY:
                curentOpenStatus = openingHours.getSunday();
                break;
            case Calendar.MONDAY:
                curentOpenStatus = openingHours.getMonday();
                break;
            case Calendar.TUESDAY:
                curentOpenStatus = openingHours.getTuesday();
                break;
            case Calendar.WEDNESDAY:
                curentOpenStatus = openingHours.getWednesday();
                break;
            case Calendar.THURSDAY:
                curentOpenStatus = openingHours.getThursday();
                break;
            case Calendar.FRIDAY:
                curentOpenStatus = openingHours.getFriday();
                break;
            case Calendar.SATURDAY:
                curentOpenStatus = openingHours.getSaturday();
                break;
        }

        // An empty value for today gives an empty result. Only an exact, case-sensitive "Closed"
        // gives "Closed Today". Any other value, such as "9:00-17:00", becomes "Open today from
        // 9:00-17:00".
        if (!curentOpenStatus.isEmpty()) {
            output = curentOpenStatus.equals("Closed") ? "Closed Today" : "Open today from " + curentOpenStatus;
        }

        return output;
    }

    @Override
    public void handleOpeningHoursButtonClicked() {
        locationDetailsView.showOpeningHoursDialog();
    }

    @Override
    public void handleTelephoneButtonClicked(Location location) {
        FlurryAgent.logEvent("Location_Phone_Tapped");
        // The tap is logged even when there is no number. The view is asked to call only when the
        // phone string is non-empty, and it gets no number here, so it must find the number
        // itself.
        if (!location.getContactPhone().isEmpty()) {
            locationDetailsView.makePhoneCall();
        }
    }

    @Override
    public void handleFacebookLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Facebook");
        // The Facebook, Foursquare, Twitter and Instagram handlers pass only the link's parameters
        // string, leaving the view to build the link.
        final String params = location.getLinks().getFacebook().getParameters();
        locationDetailsView.openFacebookLink(params);
    }

    @Override
    public void handleFoursquareLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Foursquare");
        final String params = location.getLinks().getFoursquare().getParameters();
        locationDetailsView.openFoursquareLink(params);
    }

    @Override
    public void handleCitymapperLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_City_Mapper");
        // Geo element 1 is passed first and element 0 second, the same order used for Hailo and
        // Uber. The list needs at least two elements, or get throws.
        locationDetailsView.openCitymapperLink(location.getGeo().get(1), location.getGeo().get(0));
    }

    @Override
    public void handleHailoLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Hailo");
        // Hailo also receives the address text, and Uber, below, receives the location title.
        locationDetailsView.openHailoLink(location.getGeo().get(1), location.getGeo().get(0), location.getAddress().getAddress());
    }

    @Override
    public void handleUberLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Uber");
        locationDetailsView.openUberLink(location.getGeo().get(1), location.getGeo().get(0), location.getTitle());
    }

    @Override
    public void handleTwitterLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Twitter");
        final String params = location.getLinks().getTwitter().getParameters();
        locationDetailsView.openTwitterLink(params);
    }

    @Override
    public void handleShareButtonClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Share");
        // Shares the title together with the address's maps short link.
        locationDetailsView.openShareLink(location.getTitle(), location.getAddress().getGoogleMapsShortUrl());
    }

    @Override
    public void handleInstagramLinkClicked(Location location) {
        FlurryAgent.logEvent("Link_Button_Tapped_Instagram");
        locationDetailsView.openInstagramLink(location.getLinks().getInstagram().getParameters());
    }
}
