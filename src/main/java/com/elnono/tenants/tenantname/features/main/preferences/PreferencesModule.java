/*
 * Supplies the fragment's view and its presenter, and ties the presenter to the view given when
 * the module was built.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferencesModule {

    private final PreferencesContract.View view;

    public PreferencesModule(PreferencesContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PreferencesContract.View providePreferencesView() {
        return view;
    }

    @PerFragment
    @Provides
    PreferencesContract.Presenter providePresenter(PreferencesPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
