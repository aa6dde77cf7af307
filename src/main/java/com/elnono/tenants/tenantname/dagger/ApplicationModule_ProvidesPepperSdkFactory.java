/*
 * Factory for the PepperSdk binding: every get() delegates to
 * ApplicationModule.providesPepperSdk() without caching of its own and rejects a null result with
 * the quoted message.
 */
package com.elnono.tenants.tenantname.dagger;

import com.dorvono.peppersdk.PepperSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPepperSdkFactory implements Factory<PepperSdk> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPepperSdkFactory(ApplicationModule module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PepperSdk get() {
    return Preconditions.checkNotNull(
        module.providesPepperSdk(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PepperSdk> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPepperSdkFactory(module);
  }
}
