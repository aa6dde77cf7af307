package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import com.elnono.tenants.tenantname.dagger.PerAnchorButton;

import dagger.Module;
import dagger.Provides;

@Module
public class AnchorButtonModule {
    private final AnchorButtonContract.View view;

    public AnchorButtonModule(AnchorButtonContract.View view) {
        this.view = view;
    }

    /**
     * The view is set before the presenter is handed out, so the button's presenter already has
     * its view when injected.
     */
    @PerAnchorButton
    @Provides
    AnchorButtonContract.Presenter providePresenter(AnchorButtonPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
