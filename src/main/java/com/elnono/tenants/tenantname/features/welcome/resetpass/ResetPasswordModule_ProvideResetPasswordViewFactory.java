/*
 * Supplies the contract view by asking the module on each get. It rejects a null result because
 * the provides method is not marked nullable.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideResetPasswordViewFactory implements Factory<ResetPasswordContract.View> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_ProvideResetPasswordViewFactory(ResetPasswordModule module) {  
    // The module is checked for null only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ResetPasswordContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideResetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordContract.View> create(ResetPasswordModule module) {  
    return new ResetPasswordModule_ProvideResetPasswordViewFactory(module);
  }
}
