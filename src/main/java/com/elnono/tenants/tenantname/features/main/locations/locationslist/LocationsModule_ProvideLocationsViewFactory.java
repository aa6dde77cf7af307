/*
 * Supplies LocationsContract.View by asking the held LocationsModule each time get is called.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationsModule_ProvideLocationsViewFactory implements Factory<LocationsContract.View> {
  private final LocationsModule module;

  public LocationsModule_ProvideLocationsViewFactory(LocationsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public LocationsContract.View get() {  
    // checkNotNull throws a NullPointerException with this message if the module holds a null
    // view, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLocationsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationsContract.View> create(LocationsModule module) {
    return new LocationsModule_ProvideLocationsViewFactory(module);
  }
}
