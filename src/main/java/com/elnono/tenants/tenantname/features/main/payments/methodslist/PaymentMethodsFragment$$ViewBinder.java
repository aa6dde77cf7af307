/*
 * Binds the fragment's paymentMethodList field to the RecyclerView with id paymentMethodList in
 * the given source. Binding fails with the field name if that view is missing. unbind clears the
 * field so the fragment drops its reference to the view.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class PaymentMethodsFragment$$ViewBinder<T extends PaymentMethodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paymentMethodList, "field 'paymentMethodList'");
    target.paymentMethodList = finder.<RecyclerView>castView(view, R.id.paymentMethodList, "field 'paymentMethodList'");
  }

  @Override public void unbind(T target) {
    target.paymentMethodList = null;
  }
}
