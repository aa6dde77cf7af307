/*
 * Factory for the NavigationListener nested in FragmentNavigationManager. Each get() asks
 * BaseActivityModule, which asks the activity. A null listener from the activity raises an
 * exception with the quoted message instead of being injected, so an activity that supplies no
 * listener cannot have this binding requested.
 */
package com.elnono.tenants.tenantname.dagger;

import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesNavigationListenerFactory
    implements Factory<FragmentNavigationManager.NavigationListener> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesNavigationListenerFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentNavigationManager.NavigationListener get() {
    return Preconditions.checkNotNull(
        module.providesNavigationListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentNavigationManager.NavigationListener> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesNavigationListenerFactory(module);
  }
}
