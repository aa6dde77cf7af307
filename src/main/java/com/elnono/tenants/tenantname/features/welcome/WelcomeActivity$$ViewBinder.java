/*
 * Attaches the toolbar and title views of an inflated WelcomeActivity layout to the activity's
 * fields, and clears them again. ButterKnife.bind(this) in WelcomeActivity locates this binder by
 * its class name and calls bind.
 */
package com.elnono.tenants.tenantname.features.welcome;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class WelcomeActivity$$ViewBinder<T extends com.elnono.tenants.tenantname.features.welcome.WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, so the layout must be set
    // before binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Nulling the references lets the views be released once the activity no longer needs them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title = null;
  }
}
