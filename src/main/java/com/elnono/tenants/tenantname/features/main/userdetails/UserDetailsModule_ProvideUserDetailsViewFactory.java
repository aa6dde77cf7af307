/*
 * Wraps the module so each get call returns its view, throwing with the quoted message instead of
 * passing on a null result.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class UserDetailsModule_ProvideUserDetailsViewFactory implements Factory<UserDetailsContract.View> {
  private final UserDetailsModule module;

  public UserDetailsModule_ProvideUserDetailsViewFactory(UserDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the null assert on the module only runs when
   * assertions are enabled.
   */
  public static Factory<UserDetailsContract.View> create(UserDetailsModule module) {
    return new UserDetailsModule_ProvideUserDetailsViewFactory(module);
  }
}
