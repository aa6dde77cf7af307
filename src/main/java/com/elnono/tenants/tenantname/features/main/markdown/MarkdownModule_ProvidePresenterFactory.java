/*
 * Dagger factory for MarkdownContract.Presenter. Every get() asks the provider for a
 * MarkdownPresenter, passes it to MarkdownModule.providePresenter, and returns the result. A null
 * result throws NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkdownModule_ProvidePresenterFactory
    implements Factory<MarkdownContract.Presenter> {
  private final MarkdownModule module;

  private final Provider<MarkdownPresenter> presenterProvider;

  public MarkdownModule_ProvidePresenterFactory(
      MarkdownModule module, Provider<MarkdownPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarkdownContract.Presenter get() {
    // A null from the module is stopped here with NullPointerException rather than injected.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkdownContract.Presenter> create(
      MarkdownModule module, Provider<MarkdownPresenter> presenterProvider) {
    return new MarkdownModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
