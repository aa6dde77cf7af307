/*
 * Supplies the view given at construction to the feature's object graph, and hands out the
 * presenter after wiring that same view into it, both scoped per fragment.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger Module used to provide the dependencies required for the user details feature.
 *
 */
@Module
public class UserDetailsModule
{
    private final UserDetailsContract.View view;


    public UserDetailsModule(UserDetailsContract.View view)
    {
        this.view = view;
    }


    @PerFragment
    @Provides
    UserDetailsContract.View provideUserDetailsView()
    {
        return view;
    }


    @PerFragment
    @Provides
    UserDetailsContract.Presenter providePresenter(UserDetailsPresenter userDetailsPresenter)
    {
        userDetailsPresenter.setView(view);
        return userDetailsPresenter;
    }
}
