/*
 * Supplies the application-wide base objects, each marked @Singleton, so one instance is kept per
 * ApplicationComponent. They chain: the TenantApplication given to the constructor yields the
 * application Context, and that Context yields Resources, the default SharedPreferences and the
 * BeaconManager.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.estimote.sdk.BeaconManager;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    TenantApplication application;

    public ApplicationModule (TenantApplication application){
        this.application = application;
    }

    @Singleton @Provides
    TenantApplication providesApplication() { return application; }

    @Singleton @Provides
    Context providesApplicationContext(TenantApplication application) { return application.getApplicationContext(); }

    @Singleton @Provides
    public Resources providesResources(Context context) { return context.getResources(); }

    @Singleton @Provides
    public BeaconManager providesBeaconManager (Context applicationContext) { return new BeaconManager(applicationContext); }

    /**
     * Because a PepperEventBus is returned under the Bus type, every Bus injection receives that
     * subclass, and the singleton scope makes all subscribers share this one bus.
     */
    @Singleton @Provides
    public Bus providesEventBus() { return new PepperEventBus(); }

    @Singleton @Provides
    SharedPreferences providesSharedPreferences (Context context) { return PreferenceManager.getDefaultSharedPreferences(context); }

    /**
     * The scope keeps the first getInstance() result for the component's lifetime.
     */
    @Singleton @Provides
    PepperSdk providesPepperSdk() { return PepperSdk.getInstance(); }
}
