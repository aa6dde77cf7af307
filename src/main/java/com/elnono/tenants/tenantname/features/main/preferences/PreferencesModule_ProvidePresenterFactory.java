/*
 * Supplies the preferences screen's presenter for injection. Each get() call takes a
 * PreferencesPresenter from the held provider, passes it through the module's providePresenter,
 * and hands back the result as the contract type, refusing null.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePresenterFactory
    implements Factory<PreferencesContract.Presenter> {
  private final PreferencesModule module;

  private final Provider<PreferencesPresenter> presenterProvider;

  public PreferencesModule_ProvidePresenterFactory(
      PreferencesModule module, Provider<PreferencesPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreferencesContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesContract.Presenter> create(
      PreferencesModule module, Provider<PreferencesPresenter> presenterProvider) {
    return new PreferencesModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
