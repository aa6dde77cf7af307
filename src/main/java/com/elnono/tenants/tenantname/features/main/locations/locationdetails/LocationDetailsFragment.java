/*
 * Shows one location passed in through the fragment arguments. initUI fills the banner, texts,
 * link icons, auto check-in switch and a lite map from it, and user actions go to the injected
 * presenter, which calls back through the LocationDetailsContract.View methods to show dialogs,
 * draw the pin, place calls or open external apps. Handlers reread the location from the arguments
 * instead of caching it, and presenter and storage helper are usable only after
 * createFragmentComponent has injected them.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.ExternalLinksUtils;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.locations.Links;
import com.dorvono.peppersdk.model.locations.Location;

import javax.inject.Inject;

public class LocationDetailsFragment extends BaseFragment implements LocationDetailsContract.View {

    /**
     * Bundle key under which newInstance stores the location and getLocation reads it back.
     */
    private static final String ARG_LOCATION = "location";

    @Bind(R.id.imageView)
    protected ImageView imageView;

    @Bind(R.id.title)
    protected TextView title;

    @Bind(R.id.description)
    protected TextView description;

    @Bind(R.id.openButton)
    protected Button openButton;

    @Bind(R.id.telButton)
    protected Button telButton;

    @Bind(R.id.autoCheckinLayout)
    protected LinearLayout autoCheckinLayout;

    @Bind(R.id.autoCheckinSwitch)
    protected SwitchCompat autoCheckinSwitch;

    @Bind(R.id.citymapper)
    protected ImageView citymapper;

    @Bind(R.id.hailo)
    protected ImageView hailo;

    @Bind(R.id.uber)
    protected ImageView uber;

    @Bind(R.id.facebook)
    protected ImageView facebook;

    @Bind(R.id.twitter)
    protected ImageView twitter;

    @Bind(R.id.foursquare)
    protected ImageView foursquare;

    @Bind(R.id.instagram)
    protected ImageView instagram;

    @Bind(R.id.share)
    protected ImageView share;


    /**
     * Set by LocationDetailsFragment_MembersInjector; LocationDetailsModule also hands this
     * fragment to the presenter as its view.
     */
    @Inject
    LocationDetailsContract.Presenter presenter;

    /**
     * Child fragment showing the map, created and attached in initMapWithLocation.
     */
    SupportMapFragment mapFragment;


    /**
     * Putting the location in the arguments keeps it with the fragment; create instances through
     * this method, since getLocation assumes this key is present.
     */
    public static LocationDetailsFragment newInstance(Location location) {
        LocationDetailsFragment f = new LocationDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LOCATION, location);
        f.setArguments(args);
        return f;
    }

    /**
     * Reads the location back from the arguments on every call; the cast assumes the key holds a
     * Location.
     */
    private Location getLocation() {
        return (Location) getArguments().getSerializable(ARG_LOCATION);
    }

    @Override
    public String getCustomTag() {
        return "fragLocationsDetails";
    }

    @Override
    protected String getFragmentTitle() {
        return "LOCATION DETAILS";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locations_details;
    }

    @Override
    protected boolean hasTransparentToolbar() {
        return true;
    }

    /**
     * Builds the fragment-scoped component from the activity component, a module carrying this
     * fragment as the contract view and the base fragment module, then fills the fields that
     * LocationDetailsFragment_MembersInjector sets.
     */
    @Override
    protected void createFragmentComponent() {
        DaggerLocationDetailsComponent
                .builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .locationDetailsModule(new LocationDetailsModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initUI() {
        Location location = getLocation();

        // When the pay-at-POS flag resource is false, the whole auto check-in row is hidden and
        // the switch gets no listeners.
        if (!getResources().getBoolean(R.bool.pos_payAtPos)) {
            autoCheckinLayout.setVisibility(View.GONE);
        } else {
            // A user with a profile photo gets the working switch; otherwise a plain click
            // listener routes taps to the presenter, and enableAutoCheckinSwitch later swaps in
            // the real listener.
            if (storageHelper.getUser().getHasProfilePhoto()) {
                initAutoCheckinSwitchUI();
            } else {
                autoCheckinSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleAutoCheckinWithNoAvatar();
                    }
                });
            }
        }
        Picasso.with(getActivity()).load(LocationUtils.getLocationBannerUrl(location)).into(imageView);
        description.setText(location.getDescription());
        title.setText(location.getTitle());
        openButton.setText(presenter.getLocationCurrentlyOpenStatus(location));
        // An empty contact phone shows a placeholder label instead of a blank button.
        telButton.setText(location.getContactPhone().isEmpty() ? "No phone available" : location.getContactPhone());
        setupLinkView();
        initMapWithLocation();
    }

    /**
     * Pre-checks the switch when the shown location's id equals any stored favourite's id,
     * stopping at the first match; with no match the switch keeps its state. The checked-change
     * listener is attached only afterwards, so this setChecked does not reach the presenter.
     */
    private void initAutoCheckinSwitchUI() {
        Location displayedLocation = getLocation();
        for (Location favouriteLocation : storageHelper.getFavouriteLocations()) {
            if (favouriteLocation.get_id().equals(displayedLocation.get_id())) {
                autoCheckinSwitch.setChecked(true);
                break;
            }
        }
        // From here each toggle reports the new checked state and the current location to the
        // presenter.
        autoCheckinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
                presenter.handleAutoCheckinChanged(b, getLocation());
            }
        });
    }

    /**
     * Each provider icon is shown or hidden by its flag in the location's Links; when links is
     * null the icons keep their layout visibility, and the share icon is never changed here.
     */
    private void setupLinkView() {
        Links links = getLocation().getLinks();
        if (links != null) {
            citymapper.setVisibility(links.citymapperEnabled() ? View.VISIBLE : View.GONE);
            hailo.setVisibility(links.hailoEnabled() ? View.VISIBLE : View.GONE);
            uber.setVisibility(links.uberEnabled() ? View.VISIBLE : View.GONE);
            twitter.setVisibility(links.twitterEnabled() ? View.VISIBLE : View.GONE);
            facebook.setVisibility(links.facebookEnabled() ? View.VISIBLE : View.GONE);
            foursquare.setVisibility(links.foursquareEnabled() ? View.VISIBLE : View.GONE);
            instagram.setVisibility(links.instagramEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    private void initMapWithLocation() {
        // The geo list holds longitude at index 0 and latitude at index 1, so geo [-0.12, 51.5]
        // centres the camera on LatLng(51.5, -0.12); displayLocationOnMap reads it the same way.
        double latitude = getLocation().getGeo().get(1);
        double longitude = getLocation().getGeo().get(0);
        GoogleMapOptions options = new GoogleMapOptions()
                .liteMode(true)
                .camera(CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), 15));

        mapFragment = SupportMapFragment.newInstance(options);
        // Replacing into the container means a repeated call swaps out the old map fragment
        // instead of stacking a second one.
        getChildFragmentManager().beginTransaction().replace(R.id.mapFragmentContainer, mapFragment).commit();
        // Once the map is ready the presenter receives it; displayLocationOnMap is the view method
        // that adds the pin.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                presenter.handleGoogleMapReady(googleMap);
            }
        });
    }

    /**
     * Otto delivers ProfilePhotoAdded events here while this fragment is registered on the event
     * bus; the presenter decides how to react.
     */
    @Subscribe
    public void onProfilePhotoAdded(PepperEventBus.ProfilePhotoAdded event) {
        presenter.handleAvatarAdded();
    }


    @OnClick(R.id.telButton)
    protected void onTelButtonClicked() {
        presenter.handleTelephoneButtonClicked(getLocation());
    }

    @OnClick(R.id.openButton)
    public void onOpenButtonClicked() {
        presenter.handleOpeningHoursButtonClicked();
    }

    @OnClick(R.id.facebook)
    protected void gotoFacebook() {
        presenter.handleFacebookLinkClicked(getLocation());
    }

    @OnClick(R.id.foursquare)
    protected void gotoFoursquare() {
        presenter.handleFoursquareLinkClicked(getLocation());
    }

    @OnClick(R.id.citymapper)
    protected void startCityMapper() {
        presenter.handleCitymapperLinkClicked(getLocation());
    }

    @OnClick(R.id.hailo)
    protected void startHailo() {
        presenter.handleHailoLinkClicked(getLocation());
    }

    @OnClick(R.id.uber)
    protected void startUber() {
        presenter.handleUberLinkClicked(getLocation());
    }

    @OnClick(R.id.twitter)
    protected void startTwitter() {
        presenter.handleTwitterLinkClicked(getLocation());
    }

    @OnClick(R.id.instagram)
    protected void startInstagram() {
        presenter.handleInstagramLinkClicked(getLocation());
    }

    @OnClick(R.id.share)
    protected void startShare() {
        presenter.handleShareButtonClicked(getLocation());
    }

    /**
     * The switch is forced back to unchecked after the dialog, undoing the toggle the tap made
     * while the user has no photo.
     */
    @Override
    public void showAddPhotoDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_ADD_PHOTO);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
        autoCheckinSwitch.setChecked(false);
    }

    /**
     * Adds one pin with the map_pin image at the location's coordinates, using the same
     * longitude-first geo order as initMapWithLocation.
     */
    @Override
    public void displayLocationOnMap(GoogleMap googleMap) {
        double latitude = getLocation().getGeo().get(1);
        double longitude = getLocation().getGeo().get(0);
        MarkerOptions marker = new MarkerOptions().position(new LatLng(latitude, longitude));
        marker.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_pin));
        googleMap.addMarker(marker);
    }

    @Override
    public void enableAutoCheckinSwitch() {
        // Skips everything when the fragment is not attached; otherwise removes the no-photo click
        // listener before initAutoCheckinSwitchUI installs the checked-change listener.
        if (isAdded()) {
            autoCheckinSwitch.setOnClickListener(null);
            initAutoCheckinSwitchUI();
        }
    }

    @Override
    public void showOpeningHoursDialog() {
        // The dialog body is built by the presenter from the location's opening hours and needs a
        // context.
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_OPENING_TIMES, presenter.getLocationOpeningHoursText(getContext(), getLocation()));
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void makePhoneCall() {
        // Dials the location's contact phone through the navigation callback injected into
        // BaseFragment.
        navigationCallback.makePhoneCall(getLocation().getContactPhone());
    }

    /**
     * This and the following open methods are presenter callbacks; each passes the fragment's
     * context and the prepared parameters straight to ExternalLinksUtils.
     */
    @Override
    public void openFacebookLink(String params) {
        ExternalLinksUtils.openFacebookLink(getContext(), params);
    }

    @Override
    public void openFoursquareLink(String params) {
        ExternalLinksUtils.openFoursquareLink(getContext(), params);
    }

    @Override
    public void openCitymapperLink(Double lat, Double lon) {
        ExternalLinksUtils.openCitymapperLink(getContext(), lat, lon);
    }

    @Override
    public void openHailoLink(Double lat, Double lon, String address) {
        ExternalLinksUtils.openHailoLink(getContext(), lat, lon, address);
    }

    @Override
    public void openUberLink(Double lat, Double lon, String locationTitle) {
        ExternalLinksUtils.openUberLink(getContext(), lat, lon, locationTitle);
    }

    @Override
    public void openTwitterLink(String params) {
        ExternalLinksUtils.openTwitterLink(getContext(), params);
    }

    @Override
    public void openInstagramLink(String params) {
        ExternalLinksUtils.openInstagramLink(getContext(), params);
    }

    @Override
    public void openShareLink(String locationTitle, String googleMapsUrl) {
        ExternalLinksUtils.openShareLocationLink(getContext(), locationTitle, googleMapsUrl);
    }
}
