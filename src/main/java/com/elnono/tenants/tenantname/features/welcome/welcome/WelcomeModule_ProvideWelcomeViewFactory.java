/*
 * Returns the view that WelcomeModule was built with, the same instance on each get, failing with
 * a NullPointerException if the module holds null.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideWelcomeViewFactory implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  /**
   * module must be non-null; with assertions off, a null fails only when get runs.
   */
  public WelcomeModule_ProvideWelcomeViewFactory(WelcomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WelcomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWelcomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeContract.View> create(WelcomeModule module) {
    return new WelcomeModule_ProvideWelcomeViewFactory(module);
  }
}
