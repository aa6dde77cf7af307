package com.elnono.tenants.tenantname.features.main.history.actionslist;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the {@link HistoryPresenter}.
 */
@SuppressWarnings("WeakerAccess")
@dagger.Module
public class HistoryModule {
    /**
     * The view this module hands to the graph, and to the presenter in providePresenter.
     */
    private final HistoryContract.View view;

    public HistoryModule(HistoryContract.View view) {
        this.view = view;
    }

    @SuppressWarnings("UnusedDeclaration")
    @PerFragment
    @Provides
    HistoryContract.View provideHistoryView() {
        return view;
    }

    @SuppressWarnings("UnusedDeclaration")
    @PerFragment
    @Provides
    HistoryContract.Presenter providePresenter(HistoryPresenter presenter) {
        // The view is attached before the presenter is returned, so any presenter obtained from
        // this graph already has its view.
        presenter.setView(view);

        return presenter;
    }
}
