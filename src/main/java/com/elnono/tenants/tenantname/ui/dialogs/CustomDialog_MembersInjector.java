/*
 * Supplies CustomDialog's event bus. The provider is kept at construction and asked for a Bus on
 * each injectMembers call, which must happen before a button click posts to eventBus.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomDialog_MembersInjector implements MembersInjector<CustomDialog> {
    private final Provider<Bus> eventBusProvider;

    public CustomDialog_MembersInjector(Provider<Bus> eventBusProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<CustomDialog> create(Provider<Bus> eventBusProvider) {
        return new CustomDialog_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(CustomDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calling get on each injection leaves it to the provider whether dialogs share one Bus.
        instance.eventBus = eventBusProvider.get();
    }
}
