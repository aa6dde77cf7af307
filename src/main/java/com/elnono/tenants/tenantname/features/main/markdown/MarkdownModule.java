/*
 * Holds the fragment's view given at construction and supplies it, plus a presenter wired to that
 * view, once per PerFragment scope.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class MarkdownModule {

    private final MarkdownContract.View view;

    public MarkdownModule(MarkdownContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    MarkdownContract.View provideMarkdownView() {
        return view;
    }

    @PerFragment
    @Provides
    MarkdownContract.Presenter providePresenter(MarkdownPresenter presenter) {
        // The presenter already has its view when handed out.
        presenter.setView(view);
        return presenter;
    }

}
