/*
 * Factory for the fragment container id: get() boxes the int from
 * BaseActivityModule.providesFragmentContainer() into an Integer.
 */
package com.elnono.tenants.tenantname.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesFragmentContainerFactory
    implements Factory<Integer> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesFragmentContainerFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // A boxed int is never null, so this check always passes. The id is read from the activity on
    // each call, and keeping a single value is left to the @PerActivity binding.
    return Preconditions.checkNotNull(
        module.providesFragmentContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesFragmentContainerFactory(module);
  }
}
