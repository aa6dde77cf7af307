/*
 * Factory for the Bus binding: each get() calls ApplicationModule.providesEventBus() anew and
 * throws with the quoted message if it returns null. Holding one bus for the singleton scope is
 * not done here.
 */
package com.elnono.tenants.tenantname.dagger;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesEventBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesEventBusFactory(ApplicationModule module) {
    // Runs only when Java assertions are enabled; otherwise a null module fails later, at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    return Preconditions.checkNotNull(
        module.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesEventBusFactory(module);
  }
}
