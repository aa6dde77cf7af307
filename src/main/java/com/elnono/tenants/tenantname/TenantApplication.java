/*
 * Sets up app-wide services when the process starts: crash reporting, analytics, the Pepper SDK
 * with its cache and environment, then Facebook. After that it builds the Dagger component and
 * injects the event bus and session fields. It then starts the beacon service and sets a mock
 * location, both depending on resource flags. The order matters because the later steps and
 * getBuildNumber use the injected fields. The remaining getters read version and id data from
 * resources or the package manager.
 */
package com.elnono.tenants.tenantname;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.dagger.ApplicationModule;
import com.elnono.tenants.tenantname.dagger.DaggerApplicationComponent;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.elnono.tenants.tenantname.utils.SystemUtils;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class TenantApplication extends MultiDexApplication {
    /**
     * A 5 MiB cache: 5 * 1024 * 1024 = 5,242,880 bytes, passed with getCacheDir() to the Pepper
     * SDK.
     */
    private static final int CACHE_SIZE = 5 * 1024 * 1024;

    private ApplicationComponent applicationComponent;

    @Inject
    Bus eventBus;

    @Inject
    CurrentSession currentSession;

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());


        new FlurryAgent.Builder()
                .withLogEnabled(false)
                .build(this, getResources().getString(R.string.android_flurryApiKey));

        PepperSdk.initialize(getAppId(), getCacheDir(), CACHE_SIZE);
        // getEnvironment reads only resources, so it can run here, before injection has happened.
        PepperSdk.setEnvironment(getEnvironment());

        FacebookSdk.sdkInitialize(this);

        applicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();

        // This must come before setFixedLocation, which dereferences currentSession, and before
        // any getBuildNumber failure path that posts on eventBus; both fields are null until this
        // call.
        applicationComponent.inject(this);

        startMonitoringBeacons();

        setFixedLocation();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void setFixedLocation() {
        // Runs only when the resource flag is true. Non-numeric latitude or longitude strings make
        // Double.parseDouble throw inside onCreate.
        if (getResources().getBoolean(R.bool.locations_fixed)) {
            Location location = new Location("gps");

            location.setLatitude(Double.parseDouble(getString(R.string.locations_latitude)));
            location.setLongitude(Double.parseDouble(getString(R.string.locations_longitude)));

            currentSession.setMockLocation(location);
        }
    }

    private void startMonitoringBeacons() {
        // Both conditions must hold: Bluetooth on and the pay-at-POS resource true. Otherwise the
        // service is never started.
        if (SystemUtils.isBluetoothEnabled() && getResources().getBoolean(R.bool.pos_payAtPos)) {
            startService(new Intent(getApplicationContext(), BeaconMonitoringService.class));
        }
    }

    public PepperSdk.Environment getEnvironment() {
        String environmentUrl = getResources().getString(R.string.environmentURL);
        // This is a prefix match. Any URL starting with the beta host maps to BETA, and every
        // other value maps to LIVE.
        return environmentUrl.startsWith("https://beta-api.tenantsdk.example/") ? PepperSdk.Environment.BETA : PepperSdk.Environment.LIVE;
    }

    public String getAppVersion() {
        // Stays empty if the package lookup fails; that exception is only printed.
        String appVersion = "";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appVersion;
    }

    public String getAppId() {
        return getResources().getString(R.string.applicationid);
    }

    public int getBuildNumber() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Posts on the injected bus and then falls through to -1, so it relies on onCreate
            // having injected eventBus.
            eventBus.post(new PepperEventBus.UnableToVerifyAppVersion());
        }

        return -1;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
