/*
 * Supplies a Gson on each get by calling the module's providesGson, with no caching of its own,
 * and turns a null result into a NullPointerException carrying the message below.
 */
package com.elnono.tenants.tenantname.network.addons;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOnModule_ProvidesGsonFactory implements Factory<Gson> {
  private final AddOnModule module;

  public AddOnModule_ProvidesGsonFactory(AddOnModule module) {
    // The assert runs only with assertions enabled; otherwise a null module shows up later, as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AddOnModule module) {
    return new AddOnModule_ProvidesGsonFactory(module);
  }
}
