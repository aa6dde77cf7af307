/*
 * Binds the activationCode EditText of the inflated activation layout to ActivationFragment's
 * field, and nulls the field on unbind.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class ActivationFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.welcome.activation.ActivationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.activationCode, "field 'activationCode'");
    target.activationCode = finder.castView(view, R.id.activationCode, "field 'activationCode'");
  }

  @Override public void unbind(T target) {
    target.activationCode = null;
  }
}
