/*
 * Stateless factory held as a single enum constant. Each get() returns a new DebugPresenter, and
 * create always returns that same constant.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import dagger.internal.Factory;

public enum DebugPresenter_Factory implements Factory<DebugPresenter> {
  INSTANCE;

  @Override
  public DebugPresenter get() {
    return new DebugPresenter();
  }

  public static Factory<DebugPresenter> create() {
    return INSTANCE;
  }
}
