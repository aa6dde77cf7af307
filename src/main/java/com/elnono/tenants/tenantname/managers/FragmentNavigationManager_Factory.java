/*
 * Dagger factory for FragmentNavigationManager: holds one provider per constructor argument and,
 * on each get(), reads all four and calls the constructor in the same order.
 */
package com.elnono.tenants.tenantname.managers;

import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.commons.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentNavigationManager_Factory implements Factory<FragmentNavigationManager> {
  private final Provider<BaseActivity> activityProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  /**
   * The container id arrives boxed; get() unboxes it into the constructor's int parameter, so a
   * provider returning null would throw NullPointerException there.
   */
  private final Provider<Integer> fragmentContainerProvider;
  private final Provider<FragmentNavigationManager.NavigationListener> navigationListenerProvider;

  public FragmentNavigationManager_Factory(
      Provider<BaseActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Integer> fragmentContainerProvider,
      Provider<FragmentNavigationManager.NavigationListener> navigationListenerProvider) {
    // These checks only run when Java assertions are enabled, so a null provider may otherwise go
    // unnoticed until get() dereferences it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert fragmentContainerProvider != null;
    this.fragmentContainerProvider = fragmentContainerProvider;
    assert navigationListenerProvider != null;
    this.navigationListenerProvider = navigationListenerProvider;
  }

  @Override
  public FragmentNavigationManager get() {
    // No caching here: each call builds a new manager, and each new manager adds its own back
    // stack listener to the fragment manager it receives.
    return new FragmentNavigationManager(
        activityProvider.get(),
        fragmentManagerProvider.get(),
        fragmentContainerProvider.get(),
        navigationListenerProvider.get());
  }

  public static Factory<FragmentNavigationManager> create(
      Provider<BaseActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Integer> fragmentContainerProvider,
      Provider<FragmentNavigationManager.NavigationListener> navigationListenerProvider) {
    return new FragmentNavigationManager_Factory(
        activityProvider,
        fragmentManagerProvider,
        fragmentContainerProvider,
        navigationListenerProvider);
  }
}
