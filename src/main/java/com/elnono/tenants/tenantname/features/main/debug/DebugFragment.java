/*
 * Debug screen that lets a tester fake the device location from a saved list of locations and
 * switch the SDK between its beta and live environments. initUI fills the spinner with location
 * titles and keeps the matching Location list so that spinner positions index straight into it.
 * The switch gates the spinner and the set button, and turning the controls off clears any mock
 * location held by the session. currentSession must be injected before initUI runs, since initUI's
 * first step calls removeMockLocation on it.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import android.location.LocationManager;
import android.support.v7.widget.SwitchCompat;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.dorvono.peppersdk.PepperSdk;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DebugFragment extends BaseFragment implements DebugContract.View {

    public static DebugFragment newInstance() {
        return new DebugFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragDebug";
    }

    @Override
    protected String getFragmentTitle() {
        return "DEBUG";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Bind(R.id.enableMockSwitch)
    protected SwitchCompat enableMockSwitch;
    @Bind(R.id.locationsSpinner)
    protected Spinner locationsSpinner;
    @Bind(R.id.setMockLocationButton)
    protected Button setMockLocationButton;
    @Inject
    DebugContract.Presenter presenter;
    @Inject
    CurrentSession currentSession;

    /**
     * Same order as the spinner's titles, so setMockLocation can index it with the selected
     * spinner position.
     */
    List<Location> locations;
    @Override
    protected void initUI() {

        // Starts with the controls off, which also clears any mock location left on the session
        // from an earlier visit.
        enableMockLocationControls(false);

        List<String> locationTitleList = new ArrayList<>();

        LocationsResponse longLocationsResponse = storageHelper.getLastLongLocationResponse();
        LocationsResponse shortLocationsResponse = storageHelper.getLastShortLocationResponse();
        // Prefers the last long response, then the short one, and falls back to an empty list when
        // neither was stored.
        locations = longLocationsResponse != null ? longLocationsResponse.getLocations() : (shortLocationsResponse != null ? shortLocationsResponse.getLocations() : new ArrayList<Location>());

        for (Location location : locations) {
            locationTitleList.add(location.getTitle());
        }

        // Spinner Drop down elements
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(getActivity(), R.layout.spinner_layout, locationTitleList);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        locationsSpinner.setAdapter(spinnerAdapter);

        enableMockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The controls are only enabled when there is at least one location. With an empty
                // list, checking the switch calls enableMockLocationControls(false), which
                // unchecks the switch again and clears the mock.
                enableMockLocationControls(isChecked && !locations.isEmpty());
            }
        });

    }

    @Override
    protected void createFragmentComponent() {

        // Builds the fragment's component from the activity component plus the debug and base
        // modules, then fills the @Inject fields, including presenter and currentSession.
        DaggerDebugComponent.builder()
                .mainActivityComponent((MainActivityComponent)getActivityComponent())
                .debugModule(new DebugModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_debug;
    }

    private void enableMockLocationControls(boolean enabled) {
        // Forces the switch to match, so a request to enable with an empty list leaves the switch
        // unchecked.
        enableMockSwitch.setChecked(enabled);
        locationsSpinner.setEnabled(enabled);
        setMockLocationButton.setEnabled(enabled);

        // Disabling removes any mock location from the session, so turning the switch off undoes
        // an earlier setMockLocation.
        if (!enabled) currentSession.removeMockLocation();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.setMockLocationButton) protected void setMockLocation() {
        // The adapter was built from locations in order, so this position picks the matching
        // Location.
        int pos = locationsSpinner.getSelectedItemPosition();

        Location locationToFake = locations.get(pos);

        // The fake fix is tagged with the GPS provider name.
        android.location.Location mockLocation = new android.location.Location(LocationManager.GPS_PROVIDER);

        // Geo is read with longitude at index 0 and latitude at index 1. For example, a geo list
        // of [-0.12, 51.5] gives latitude 51.5 and longitude -0.12.
        mockLocation.setLatitude(locationToFake.getGeo().get(1));
        mockLocation.setLongitude(locationToFake.getGeo().get(0));

        currentSession.setMockLocation(mockLocation);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.pointAtBetaButton) protected void useBetaUrl() {
        // Switches the SDK environment, then leaves the debug screen through the activity's normal
        // back handling.
        PepperSdk.setEnvironment(PepperSdk.Environment.BETA);
        getActivity().onBackPressed();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.pointAtLiveButton) protected void useLiveUrl() {
        PepperSdk.setEnvironment(PepperSdk.Environment.LIVE);
        getActivity().onBackPressed();
    }

}
