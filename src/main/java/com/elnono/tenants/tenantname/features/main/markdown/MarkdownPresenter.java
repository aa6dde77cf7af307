/*
 * Presenter that stores the view passed to setView; its injectable constructor and PerFragment
 * scope give one instance per fragment component.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import javax.inject.Inject;

@PerFragment
public class MarkdownPresenter implements MarkdownContract.Presenter {
    private MarkdownContract.View markdownView;

    @Inject
    public MarkdownPresenter() {
    }

    @Override
    public void setView(MarkdownContract.View view) {
        this.markdownView = view;
    }

    @Override
    public void start() {

    }
}
