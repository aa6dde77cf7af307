/*
 * Lets Dagger obtain the rewards view by calling the module's provideRewardsView on each get().
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsModule_ProvideRewardsViewFactory implements Factory<RewardsContract.View> {
  private final RewardsModule module;

  public RewardsModule_ProvideRewardsViewFactory(RewardsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RewardsContract.View get() {  
    // A null from the module becomes an immediate exception here, because the provider method is
    // not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideRewardsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsContract.View> create(RewardsModule module) {
    return new RewardsModule_ProvideRewardsViewFactory(module);
  }
}
