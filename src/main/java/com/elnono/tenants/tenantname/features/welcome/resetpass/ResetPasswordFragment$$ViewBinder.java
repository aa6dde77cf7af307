/*
 * Links the reset-password layout's confirmation-code and password EditText views to the
 * fragment's fields on bind. It sets both fields back to null on unbind, so the fragment stops
 * holding those views.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class ResetPasswordFragment$$ViewBinder<T extends ResetPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found in the source view, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.confirmationCode, "field 'confirmationCode'");
    target.confirmationCode = finder.castView(view, R.id.confirmationCode, "field 'confirmationCode'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
  }

  @Override public void unbind(T target) {
    target.confirmationCode = null;
    target.password = null;
  }
}
