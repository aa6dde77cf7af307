/*
 * Shows nearby locations both as a list and as pins on a Google map, acting as the view for the
 * injected presenter. initUI sets up the map, the list and pull-to-refresh, then starts the
 * presenter, which loads locations and hands them back through updateLocationsList. That method
 * copies them into the shared locations list, which the adapter, the markers and the saved state
 * all read. Taps on a list row or on a marker's info window go to the presenter, which asks the
 * fragment to open the details screen.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.locations.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LocationsFragment extends BaseFragment implements GoogleMap.OnInfoWindowClickListener, LocationsContract.View, LocationsAdapter.OnLocationSelectedListener {

    public static LocationsFragment newInstance() {
        return new LocationsFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragLocations";
    }

    @Bind(R.id.mapRefreshLayout) protected SwipeRefreshLayout refreshLayout;
    @Bind(R.id.locationsList) protected RecyclerView locationsList;
    private SupportMapFragment mapFragment;
    private LocationsAdapter locationsAdapter;

    /**
     * Links each marker on the map to its Location so an info window click can be traced back; it
     * is rebuilt together with the markers in addLocationsToMap.
     */
    private HashMap<Marker, Location> markerMap = new HashMap<>();

    @Override
    protected String getFragmentTitle() {
        return "LOCATIONS";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Inject LocationsContract.Presenter presenter;

    /**
     * Single list shared by the adapter, the map markers and the saved state; it is final, so
     * updates copy into it rather than replacing it.
     */
    private final List<Location> locations = new ArrayList<>();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast relies on locations being an ArrayList, which is Serializable; onCreateView
        // reads it back under the same key.
        outState.putSerializable("locations", (Serializable) locations);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refills locations from the list saved in onSaveInstanceState, so the screen can show it
        // before a fresh load finishes.
        if (savedInstanceState!=null && savedInstanceState.containsKey("locations")) {
            locations.clear();
            locations.addAll((List<Location>) savedInstanceState.getSerializable("locations"));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.mapFragmentContainer, mapFragment).commit();

        //setup locationsList
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        locationsAdapter = new LocationsAdapter(getActivity());
        locationsAdapter.setOnLocationSelectedListener(this);
        locationsList.setHasFixedSize(true);
        locationsList.setLayoutManager(linearLayoutManager);
        locationsList.setAdapter(locationsAdapter);

        //setup swipe functionality
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through the presenter, which turns the spinner on and
                // off through showLoading and hideLoading.
                presenter.refreshLocations();
            }
        });

        // Shows a restored list at once; presenter.start below still triggers a fresh load.
        if (locations.size()>0) {
            updateLocationsList(locations);
        }

        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        DaggerLocationsComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .locationsModule(new LocationsModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_locations;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Each marker added in addLocationsToMap is recorded in markerMap, which is how the tapped
        // info window maps back to its Location.
        presenter.handleLocationSelected(markerMap.get(marker));
    }

    /**
     * Runs when the Otto bus delivers a CurrentGeoLocationUpdated event, so a new device position
     * triggers a reload; it is an overload that takes the event, not a list.
     */
    @Subscribe public void updateLocationsList(PepperEventBus.CurrentGeoLocationUpdated event) {
        presenter.refreshLocations();
    }

    @Override
    public void showLoading() {
        if (refreshLayout !=null)
            refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (refreshLayout !=null)
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateLocationsList(List<Location> updatedLocations) {
        // The presenter calls back asynchronously, so results that arrive after the fragment has
        // been detached are dropped.
        if (!isAdded())
            return;

        // initUI passes the locations field itself. Clearing it and then calling addAll from the
        // same list would copy from an empty list and lose every entry, so the copy happens only
        // when a different list is passed.
        if (locations != updatedLocations) {
            locations.clear();
            locations.addAll(updatedLocations);
        }

        // The adapter receives the current locations together with the favourite locations read
        // from storage.
        locationsAdapter.updateLocations(locations, storageHelper.getFavouriteLocations());

        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                // setMyLocationEnabled needs the fine location permission, so the my-location
                // layer is turned on only once that permission has been granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    map.setMyLocationEnabled(true);
                }

                //add the locations to the map
                addLocationsToMap(map);

                //move the map to the top of the list
                if (!locations.isEmpty()) {
                    // Geo holds longitude at index 0 and latitude at index 1. For geo [-0.12,
                    // 51.5], the camera centres on latitude 51.5 and longitude -0.12 at zoom level
                    // 11.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locations.get(0).getGeo().get(1), locations.get(0).getGeo().get(0)), 11));
                }

                map.setOnInfoWindowClickListener(LocationsFragment.this);
            }
        });
    }

    private void addLocationsToMap(GoogleMap map) {
        // Clearing the map and markerMap together keeps them in step, so repeated updates don't
        // stack duplicate pins or keep stale marker keys.
        map.clear();
        markerMap.clear();
        for (Location location : locations) {
            double lat = location.getGeo().get(1);
            double lng = location.getGeo().get(0);

            MarkerOptions marker = new MarkerOptions().position(new LatLng(lat, lng));
            marker.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_pin));
            marker.title(location.getTitle());

            Marker mapMarker = map.addMarker(marker);
            markerMap.put(mapMarker, location);
        }
    }

    @Override
    public void showLoadLocationsError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void openLocationDetailsScreen(Location location) {
        navigationCallback.loadLocationDetailsFragment(location);
    }

    @Override
    public void navigateBack() {
        // The presenter calls this when its loading dialog is cancelled; it behaves like a back
        // press on the activity.
        getActivity().onBackPressed();
    }

    @Override
    public void onLocationSelected(Location location) {
        presenter.handleLocationSelected(location);
    }
}
