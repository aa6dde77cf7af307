/*
 * Supplies the screen's view and presenter to the fragment component, both tied to the fragment
 * instance passed in at construction.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomizeFavouriteModule {

    private final CustomizeProductContract.View view;

    public CustomizeFavouriteModule(CustomizeProductContract.View v) {
        view = v;
    }

    @PerFragment
    @Provides
    CustomizeProductContract.View provideCustomizeProductView() {
        return view;
    }

    @PerFragment
    @Provides
    CustomizeProductContract.Presenter providePresenter(CustomizeFavouritePresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
