/*
 * Supplies the fragment-scoped bindings for the voucher screen: the view passed in at
 * construction, and the injected VouchersPresenter, which gets that view attached before it is
 * returned.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VouchersModule {
    private final VouchersContract.View view;

    public VouchersModule(VouchersContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides VouchersContract.View provideVouchersView() {
        return view;
    }

    @PerFragment
    @Provides VouchersContract.Presenter providePresenter(VouchersPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
