/*
 * Dagger module that supplies the fragment view and presenter to ActivationComponent. It holds the
 * view passed in by ActivationFragment.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

/**
 * Dagger module for the ActivationComponent.
 */
@dagger.Module
public class ActivationModule {

    private final ActivationContract.View view;

    public ActivationModule(ActivationContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ActivationContract.View provideActivationContractView() {
       return view;
    }

    @PerFragment
    @Provides
    ActivationContract.Presenter providePresenter(ActivationPresenter activationPresenter) {
        activationPresenter.setView(view);
        return activationPresenter;
    }
}
