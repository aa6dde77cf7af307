/*
 * Dagger factory for the BaseFragment binding. Each get() returns
 * BaseFragmentModule.providesFragment() after a non-null check; the class holds nothing but the
 * module.
 */
package com.elnono.tenants.tenantname.dagger;

import com.elnono.tenants.tenantname.commons.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseFragmentModule_ProvidesFragmentFactory implements Factory<BaseFragment> {
  private final BaseFragmentModule module;

  public BaseFragmentModule_ProvidesFragmentFactory(BaseFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseFragment get() {
    // A null fragment throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseFragment> create(BaseFragmentModule module) {
    return new BaseFragmentModule_ProvidesFragmentFactory(module);
  }
}
