/*
 * Supplies the welcome screen's view, presenter and Facebook callback manager, each scoped per
 * fragment.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import com.facebook.CallbackManager;
import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class WelcomeModule {
    private final WelcomeContract.View view;

    public WelcomeModule(WelcomeContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    WelcomeContract.View provideWelcomeView() {
        return view;
    }

    @PerFragment
    @Provides
    WelcomeContract.Presenter providePresenter(WelcomePresenter presenter) {
        // The view is attached here, before the presenter is handed out, so the presenter's calls
        // into welcomeView find it set.
        presenter.setView(view);
        return presenter;
    }

    @PerFragment
    @Provides
    CallbackManager provideFBCallbackManager() {
        return CallbackManager.Factory.create();
    }
}
