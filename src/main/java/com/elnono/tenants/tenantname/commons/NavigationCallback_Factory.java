/*
 * Builds NavigationCallback instances for the injection graph. The two providers are stored when
 * the factory is created, and each get() asks them for a BaseActivity and a
 * FragmentNavigationManager and passes both to the constructor.
 */
package com.elnono.tenants.tenantname.commons;

import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationCallback_Factory implements Factory<NavigationCallback> {

    private final Provider<BaseActivity> activityProvider;
    private final Provider<FragmentNavigationManager> navigationManagerProvider;

    public NavigationCallback_Factory(Provider<BaseActivity> activityProvider, Provider<FragmentNavigationManager> navigationManagerProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside get().
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert navigationManagerProvider != null;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    public NavigationCallback get() {
        // This does no caching: every call builds a new instance.
        return new NavigationCallback(activityProvider.get(), navigationManagerProvider.get());
    }

    public static Factory<NavigationCallback> create(Provider<BaseActivity> activityProvider, Provider<FragmentNavigationManager> navigationManagerProvider) {
        return new NavigationCallback_Factory(activityProvider, navigationManagerProvider);
    }
}
