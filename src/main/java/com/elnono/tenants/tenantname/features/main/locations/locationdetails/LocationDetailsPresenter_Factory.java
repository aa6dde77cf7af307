/*
 * Supplies LocationDetailsPresenter instances to Dagger. The constructor stores a Bus provider,
 * and each get call asks that provider for a bus and builds a new presenter with it. The static
 * create method is a shortcut for the constructor.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
    private final Provider<Bus> eventBusProvider;

    public LocationDetailsPresenter_Factory(Provider<Bus> eventBusProvider) {
        // The check runs only when assertions are enabled, so otherwise a null provider fails
        // later, in get.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public LocationDetailsPresenter get() {
        return new LocationDetailsPresenter(eventBusProvider.get());
    }

    public static Factory<LocationDetailsPresenter> create(Provider<Bus> eventBusProvider) {
        return new LocationDetailsPresenter_Factory(eventBusProvider);
    }
}
