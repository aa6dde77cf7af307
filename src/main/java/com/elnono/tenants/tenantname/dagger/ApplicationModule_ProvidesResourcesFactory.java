/*
 * Dagger factory for the Resources binding. get() takes the Context from its provider and hands it
 * to ApplicationModule.providesResources. It returns the module's result unchanged, or throws
 * NullPointerException with the message below when that result is null.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesResourcesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // These asserts are checked only with Java assertions enabled; a null argument otherwise fails
    // on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.providesResources(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesResourcesFactory(module, contextProvider);
  }
}
