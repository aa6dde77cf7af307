/*
 * Declares a fragment-scoped Dagger component for the location details screen. It depends on
 * MainActivityComponent and installs BaseFragmentModule and LocationDetailsModule, and
 * DaggerLocationDetailsComponent is its generated implementation.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

/**
 * Component providing objects required in {@link LocationDetailsFragment}
 */
@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class, LocationDetailsModule.class})
public interface LocationDetailsComponent extends AbstractFragmentComponent {
    // Fills the fragment's injected fields; the generated implementation does this through a
    // members injector holding the navigation, bus, storage and presenter providers.
    void inject(LocationDetailsFragment locationDetailsFragment);
}
