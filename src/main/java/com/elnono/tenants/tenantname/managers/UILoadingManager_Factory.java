/*
 * Supplies UILoadingManager instances, building a new one on each get() from whatever activity its
 * Provider returns at that moment. create wraps the constructor; the assert catches a null
 * provider only when assertions are on.
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.commons.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UILoadingManager_Factory implements Factory<UILoadingManager> {
  private final Provider<BaseActivity> activityProvider;

  public UILoadingManager_Factory(Provider<BaseActivity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UILoadingManager get() {
    return new UILoadingManager(activityProvider.get());
  }

  public static Factory<UILoadingManager> create(Provider<BaseActivity> activityProvider) {
    return new UILoadingManager_Factory(activityProvider);
  }
}
