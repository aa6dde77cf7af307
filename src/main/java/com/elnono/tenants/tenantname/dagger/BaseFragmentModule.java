/*
 * Binds the single BaseFragment given to the constructor into its fragment component as
 * @PerFragment, so every injection there receives that same fragment.
 */
package com.elnono.tenants.tenantname.dagger;

import com.elnono.tenants.tenantname.commons.BaseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseFragmentModule {
    private BaseFragment fragment;

    public BaseFragmentModule(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @PerFragment
    @Provides
    public BaseFragment providesFragment() {
        return fragment;
    }
}
