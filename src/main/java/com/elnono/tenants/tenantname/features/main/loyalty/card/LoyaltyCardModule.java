/*
 * Supplies the fragment's view and presenter to its injection component. It keeps the view given
 * at construction and passes it to the presenter through setView before returning the presenter.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LoyaltyCardModule {

    private final LoyaltyCardContract.View view;

    public LoyaltyCardModule(LoyaltyCardContract.View view) {
        this.view = view;
    }

    @Provides @PerFragment
    LoyaltyCardContract.View provideLoyaltyCardView() {
        return view;
    }

    @Provides @PerFragment
    LoyaltyCardContract.Presenter providePresenter(LoyaltyCardPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
