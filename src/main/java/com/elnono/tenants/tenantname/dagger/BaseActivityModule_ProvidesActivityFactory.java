/*
 * Factory that returns the BaseActivity held by BaseActivityModule on each get(). It throws with
 * the quoted message when the module holds null, which happens if the module was built with a null
 * activity.
 */
package com.elnono.tenants.tenantname.dagger;

import com.elnono.tenants.tenantname.commons.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesActivityFactory implements Factory<BaseActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesActivityFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesActivityFactory(module);
  }
}
