/*
 * Wraps the module so its stored view can be fetched as a Factory, asking
 * provideForgotPasswordView on each get() call.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideForgotPasswordViewFactory implements Factory<ForgotPasswordContract.View> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideForgotPasswordViewFactory(ForgotPasswordModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgotPasswordContract.View get() {  
    // Throws with this message if the module was built with a null view, because the provide
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordContract.View> create(ForgotPasswordModule module) {  
    return new ForgotPasswordModule_ProvideForgotPasswordViewFactory(module);
  }
}
