/*
 * Supplies the SignUpContract.View held by a SignUpModule. get asks the module on every call and
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ProvideSignUpViewFactory implements Factory<SignUpContract.View> {
  private final SignUpModule module;

  public SignUpModule_ProvideSignUpViewFactory(SignUpModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SignUpContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideSignUpView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpContract.View> create(SignUpModule module) {
    return new SignUpModule_ProvideSignUpViewFactory(module);
  }
}
