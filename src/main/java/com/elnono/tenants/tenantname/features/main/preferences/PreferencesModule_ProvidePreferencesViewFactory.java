/*
 * Hands out the view stored in a PreferencesModule, returning that same object on each get.
 * checkNotNull rejects a null from providePreferencesView with NullPointerException, so a module
 * built with a null view fails here.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidePreferencesViewFactory implements Factory<PreferencesContract.View> {

    private final PreferencesModule module;

    public PreferencesModule_ProvidePreferencesViewFactory(PreferencesModule module) {
        assert module != null;
        this.module = module;
    }

    public PreferencesContract.View get() {
        return Preconditions.checkNotNull(
                module.providePreferencesView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<PreferencesContract.View> create(PreferencesModule module) {
        return new PreferencesModule_ProvidePreferencesViewFactory(module);
    }
}
