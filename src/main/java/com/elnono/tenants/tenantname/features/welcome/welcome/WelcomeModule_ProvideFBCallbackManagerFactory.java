/*
 * Provides a CallbackManager by asking WelcomeModule for a fresh one on each get, rejecting null
 * with a NullPointerException.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideFBCallbackManagerFactory implements Factory<CallbackManager> {
  private final WelcomeModule module;

  /**
   * The assert checks module only when assertions are enabled; a null module otherwise fails at
   * the first get.
   */
  public WelcomeModule_ProvideFBCallbackManagerFactory(WelcomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return Preconditions.checkNotNull(
        module.provideFBCallbackManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallbackManager> create(WelcomeModule module) {
    return new WelcomeModule_ProvideFBCallbackManagerFactory(module);
  }
}
