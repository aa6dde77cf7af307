/*
 * A screen that lists payment methods and hands the user's selection to navigation.
 * createFragmentComponent builds the Dagger component with this fragment as the contract view,
 * which injects presenter. initUI fills the RecyclerView with the presenter's available methods,
 * and a row tap goes to presenter.handlePaymentMethodSelected. The presenter then calls back into
 * openRegisterPaymentMethodScreen. initUI needs presenter to be injected and paymentMethodList to
 * be bound before it runs.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import javax.inject.Inject;

public class PaymentMethodsFragment extends BaseFragment implements PaymentMethodsContract.View {

    @Inject
    PaymentMethodsContract.Presenter presenter;

    @Bind(R.id.paymentMethodList)
    protected RecyclerView paymentMethodList;

    public static PaymentMethodsFragment newInstance() {
        return new PaymentMethodsFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragPaymentMethods";
    }

    @Override
    protected String getFragmentTitle() {
        return "PAYMENT METHODS";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected void initUI() {
        // A fixed size suits this list because this fragment builds the adapter's list once here
        // and never changes it.
        paymentMethodList.setHasFixedSize(true);
        paymentMethodList.setLayoutManager(new LinearLayoutManager(getContext()));
        paymentMethodList.setAdapter(new PaymentMethodsAdapter(getContext(), presenter.getAvailablePaymentMethods(getContext()),
                new PaymentMethodsAdapter.OnPaymentMethodClickedListener() {
                    @Override
                    public void onClick(PaymentMethodsAdapter.PaymentMethod paymentMethod) {
                        presenter.handlePaymentMethodSelected(paymentMethod);
                    }
                }));

    }

    @Override
    protected void createFragmentComponent() {
        // The cast requires the hosting activity's component to be a MainActivityComponent.
        // PaymentMethodsModule receives this fragment as the view the presenter will call back.
        DaggerPaymentMethodsComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .paymentMethodsModule(new PaymentMethodsModule(this))
                .baseFragmentModule(new BaseFragmentModule(this)).build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_methods;
    }

    @Override
    public void openRegisterPaymentMethodScreen(PaymentMethodsAdapter.PaymentMethod paymentMethod) {
        // navigationCallback is filled by BaseFragment's members injector and loads the
        // registration fragment for the chosen method.
        navigationCallback.loadRegisterPaymentMethodFragment(paymentMethod);
    }
}
