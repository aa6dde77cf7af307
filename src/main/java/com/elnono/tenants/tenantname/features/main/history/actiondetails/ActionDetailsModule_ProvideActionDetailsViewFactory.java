/*
 * Produces the action-details view by asking the given ActionDetailsModule on every get call.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionDetailsModule_ProvideActionDetailsViewFactory implements Factory<ActionDetailsContract.View> {
  private final ActionDetailsModule module;

  public ActionDetailsModule_ProvideActionDetailsViewFactory(ActionDetailsModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public ActionDetailsContract.View get() {  
      return Preconditions.checkNotNull(
        module.provideActionDetailsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionDetailsContract.View> create(ActionDetailsModule module) {  
      return new ActionDetailsModule_ProvideActionDetailsViewFactory(module);
  }
}
