/*
 * Returns the view held by an AccountModule and refuses null, because the provider method is not
 * marked @Nullable.
 */
package com.elnono.tenants.tenantname.features.main.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideAccountViewFactory implements Factory<AccountContract.View> {
  private final AccountModule module;

  public AccountModule_ProvideAccountViewFactory(AccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.View> create(AccountModule module) {
    return new AccountModule_ProvideAccountViewFactory(module);
  }
}
