/*
 * Hands out the anchor button's presenter. Each get fetches an AnchorButtonPresenter and passes it
 * through AnchorButtonModule.providePresenter, which sets the module's view on it before returning
 * it. A null result is rejected with a NullPointerException.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorButtonModule_ProvidePresenterFactory
    implements Factory<AnchorButtonContract.Presenter> {
  private final AnchorButtonModule module;

  private final Provider<AnchorButtonPresenter> presenterProvider;

  public AnchorButtonModule_ProvidePresenterFactory(
      AnchorButtonModule module, Provider<AnchorButtonPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AnchorButtonContract.Presenter get() {
    // The @PerAnchorButton scope on the module method is not applied inside this factory, which
    // caches nothing. Every get runs setView again on whatever presenter the provider returns.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnchorButtonContract.Presenter> create(
      AnchorButtonModule module, Provider<AnchorButtonPresenter> presenterProvider) {
    return new AnchorButtonModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
