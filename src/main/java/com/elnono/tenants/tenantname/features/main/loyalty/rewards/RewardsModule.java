/*
 * Binds the rewards screen's view and presenter within one fragment scope: the view passed to the
 * constructor is provided as is, and it is also handed to the presenter before the presenter is
 * returned.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardsModule {

    private final RewardsContract.View view;

    public RewardsModule(RewardsContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    RewardsContract.View provideRewardsView() {
        return view;
    }

    @PerFragment
    @Provides
    RewardsContract.Presenter providePresenter(RewardsPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }

}
