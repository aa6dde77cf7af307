/*
 * Supplies the about screen's view and presenter and pairs them by giving the presenter the same
 * fragment passed to the constructor before handing it out.
 */
package com.elnono.tenants.tenantname.features.main.about;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
    private final AboutContract.View view;

    public AboutModule(AboutContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides AboutContract.View provideAboutView() {
        return view;
    }

    @PerFragment
    @Provides
    AboutContract.Presenter provideAboutPresenter(AboutPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
