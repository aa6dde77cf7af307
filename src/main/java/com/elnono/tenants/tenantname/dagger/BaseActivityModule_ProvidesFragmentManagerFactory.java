/*
 * Factory that fetches the activity's support FragmentManager through BaseActivityModule on every
 * get(). It throws with the quoted message if the activity returns null. Keeping one instance per
 * activity component is left to the @PerActivity scope.
 */
package com.elnono.tenants.tenantname.dagger;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesFragmentManagerFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.providesFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesFragmentManagerFactory(module);
  }
}
