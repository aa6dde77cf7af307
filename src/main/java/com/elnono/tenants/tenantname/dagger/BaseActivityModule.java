/*
 * Binds objects taken from one BaseActivity into its activity component: the activity itself, its
 * support FragmentManager, its fragment container id and its navigation listener. Each is
 * @PerActivity, so the activity is queried at most once per component, and later changes on the
 * activity are not seen through these bindings.
 */
package com.elnono.tenants.tenantname.dagger;

import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseActivityModule {
    private BaseActivity activity;
    public BaseActivityModule (BaseActivity activity){
        this.activity = activity;
    }

    @PerActivity @Provides
    public BaseActivity providesActivity(){ return activity; }

    @PerActivity @Provides
    public FragmentManager providesFragmentManager() { return activity.getSupportFragmentManager(); }

    /**
     * Scoped: the container id is read from the activity once, the first time the component needs it.
     */
    @PerActivity @Provides @LayoutRes
    public int providesFragmentContainer() { return activity.getFragmentContainer(); }

    @PerActivity @Provides
    FragmentNavigationManager.NavigationListener providesNavigationListener() { return activity.getFragmentNavigationListener(); }
}
