/*
 * Binds the fragment's mobileNumber field to the EditText with that id in the given view tree, and
 * clears the field again on unbind.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no such id, so the field is
    // never silently left null.
    view = (View) finder.findRequiredView(source, R.id.mobileNumber, "field 'mobileNumber'");
    target.mobileNumber = (EditText) finder.castView(view, R.id.mobileNumber, "field 'mobileNumber'");
  }

  @Override public void unbind(T target) {
    target.mobileNumber = null;
  }
}
