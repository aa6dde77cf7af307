/*
 * Asks DebugModule for the debug view on each get() call. Because the providing method is not
 * marked nullable, a null result becomes a NullPointerException carrying the message; create is a
 * static shortcut for the constructor.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugModule_ProvideDebugViewFactory implements Factory<DebugContract.View> {
  private final DebugModule module;

  public DebugModule_ProvideDebugViewFactory(DebugModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DebugContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDebugView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DebugContract.View> create(DebugModule module) {
    return new DebugModule_ProvideDebugViewFactory(module);
  }
}
