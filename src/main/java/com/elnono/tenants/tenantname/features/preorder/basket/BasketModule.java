/*
 * Supplies the basket screen's view and presenter for one fragment scope. providePresenter hands
 * the stored view to the presenter before returning it.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BasketModule {

    private final BasketContract.View view;

    public BasketModule(BasketContract.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    BasketContract.View provideBasketView(){
        return view;
    }

    @Provides
    @PerFragment
    BasketContract.Presenter providePresenter(BasketPresenter presenter){
        // Without this, the presenter's view stays null.
        presenter.setView(this.view);
        return presenter;
    }
}
