/*
 * Wires LoginFragment's views: bind finds the mobile number and password inputs in the source and
 * stores them on the target, and gives the forgot-password view a debounced click handler that
 * calls back into the fragment; unbind clears the two stored references.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mobileNumber, "field 'mobileNumber'");
    target.mobileNumber = (EditText) finder.castView(view, R.id.mobileNumber, "field 'mobileNumber'");
    view = (View) finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    // The forgot-password view is looked up only to attach its listener and is not kept in a
    // field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.forgotPassword, "method 'onForgotPasswordClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mobileNumber = null;
    target.password = null;
  }
}
