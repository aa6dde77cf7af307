package com.elnono.tenants.tenantname.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Base for the app's own dialogs: a title-less dialog showing getLayoutId(), with its views bound
 * by ButterKnife before setupUi runs.
 */
public abstract class AbstractCustomDialog extends DialogFragment {

    @Inject
    protected Bus eventBus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injected on attach, so eventBus is set before any view or click handler can use it.
        injectIntoComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before setupUi so bound views are ready there.
        ButterKnife.bind(this, view);

        setupUi();

        return view;
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((TenantApplication) getActivity().getApplication()).getApplicationComponent();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void injectIntoComponent();

    protected abstract void setupUi();
}
