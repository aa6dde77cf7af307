/*
 * Supplies the history view from HistoryModule on each get and throws on a null result, because
 * the module's provider method is not marked nullable.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvideHistoryViewFactory implements Factory<HistoryContract.View> {
  private final HistoryModule module;

  public HistoryModule_ProvideHistoryViewFactory(HistoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory for a module.
   */
  public static Factory<HistoryContract.View> create(HistoryModule module) {
    return new HistoryModule_ProvideHistoryViewFactory(module);
  }
}
