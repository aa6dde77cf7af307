/*
 * Wires a payment-method row's views into its ViewHolder. bind looks up the logo and title views
 * by id in the given source and casts them into the holder's fields. unbind clears both fields so
 * the holder stops referencing those views.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class PaymentMethodsAdapter$ViewHolder$$ViewBinder<T extends PaymentMethodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if no view has this id, so
    // the row layout must contain both a logo and a title view.
    view = finder.findRequiredView(source, R.id.logo, "field 'methodLogo'");
    target.methodLogo = finder.<ImageView>castView(view, R.id.logo, "field 'methodLogo'");
    view = finder.findRequiredView(source, R.id.title, "field 'methodTitle'");
    target.methodTitle = finder.<TextView>castView(view, R.id.title, "field 'methodTitle'");
  }

  @Override public void unbind(T target) {
    target.methodLogo = null;
    target.methodTitle = null;
  }
}
