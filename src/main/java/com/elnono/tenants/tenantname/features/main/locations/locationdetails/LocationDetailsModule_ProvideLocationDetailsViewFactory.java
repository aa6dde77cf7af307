/*
 * Dagger factory that asks LocationDetailsModule for the contract view on each get and rejects a
 * null result.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationDetailsModule_ProvideLocationDetailsViewFactory implements Factory<LocationDetailsContract.View> {
  private final LocationDetailsModule module;

  public LocationDetailsModule_ProvideLocationDetailsViewFactory(LocationDetailsModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public LocationDetailsContract.View get() {  
    // The provides method is not marked @Nullable, so a null view throws here with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideLocationDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationDetailsContract.View> create(LocationDetailsModule module) {  
    return new LocationDetailsModule_ProvideLocationDetailsViewFactory(module);
  }
}
