/*
 * Single enum instance that builds a fresh AboutPresenter on each get, with no view attached yet.
 */
package com.elnono.tenants.tenantname.features.main.about;

import dagger.internal.Factory;

public enum AboutPresenter_Factory implements Factory<AboutPresenter> {
  INSTANCE;

  @Override
  public AboutPresenter get() {  
    return new AboutPresenter();
  }

  public static Factory<AboutPresenter> create() {
    return INSTANCE;
  }
}
