/*
 * Wires WelcomeFragment's views: bind stores the LoginButton on the fragment and gives the login
 * and sign-up views debounced click listeners that call the fragment's handlers; unbind clears
 * only the button field.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.login.widget.LoginButton;
import com.elnono.tenants.tenantname.R;

public class WelcomeFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.welcome.welcome.WelcomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted member, when the layout lacks this id, so each of
    // the three ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.facebook, "field 'facebookLoginButton'");
    target.facebookLoginButton = (LoginButton) finder.castView(view, R.id.facebook, "field 'facebookLoginButton'");
    view = finder.findRequiredView(source, R.id.login, "method 'onLoginClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.signUp, "method 'onSignUpClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
  }

  /**
   * The click listeners stay attached to their views; only the field reference is dropped.
   */
  @Override public void unbind(T target) {
    target.facebookLoginButton = null;
  }
}
