/*
 * Wires the sign-up form's widgets into a SignUpFragment and clears them again. bind looks up each
 * view by id in source, casts it to the field's widget type and assigns it. unbind nulls the same
 * five fields, so the fragment holds no views once it is unbound.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class SignUpFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.welcome.signup.SignUpFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. The quoted field name labels the failure if an id is missing from
   * the layout or its view is not the expected type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.firstName, "field 'firstName'");
    target.firstName = (EditText) finder.castView(view, R.id.firstName, "field 'firstName'");
    view = (View) finder.findRequiredView(source, R.id.lastName, "field 'lastName'");
    target.lastName = (EditText) finder.castView(view, R.id.lastName, "field 'lastName'");
    view = (View) finder.findRequiredView(source, R.id.mobileNumber, "field 'mobileNumber'");
    target.mobileNumber = (EditText) finder.castView(view, R.id.mobileNumber, "field 'mobileNumber'");
    view = (View) finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = (View) finder.findRequiredView(source, R.id.termsText, "field 'termsText'");
    target.termsText = (TextView) finder.castView(view, R.id.termsText, "field 'termsText'");
  }

  @Override public void unbind(T target) {
    target.firstName = null;
    target.lastName = null;
    target.mobileNumber = null;
    target.password = null;
    target.termsText = null;
  }
}
