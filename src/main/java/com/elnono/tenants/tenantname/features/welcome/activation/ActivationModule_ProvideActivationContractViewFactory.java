/*
 * Dagger factory that returns the view stored in an ActivationModule, refusing a null result.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivationModule_ProvideActivationContractViewFactory implements Factory<ActivationContract.View> {
  private final ActivationModule module;

  public ActivationModule_ProvideActivationContractViewFactory(ActivationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivationContract.View get() {  
    // If the module was built with a null view, this throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideActivationContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivationContract.View> create(ActivationModule module) {  
    return new ActivationModule_ProvideActivationContractViewFactory(module);
  }
}
