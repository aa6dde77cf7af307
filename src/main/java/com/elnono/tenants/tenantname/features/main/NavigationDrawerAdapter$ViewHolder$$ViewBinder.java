/*
 * Binds a drawer row's icon and title TextViews onto a NavigationDrawerAdapter.ViewHolder; Butter
 * Knife's findRequiredView throws if either id is missing from the row.
 */
package com.elnono.tenants.tenantname.features.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class NavigationDrawerAdapter$ViewHolder$$ViewBinder<T extends NavigationDrawerAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Nulls both views so the holder no longer references the row after unbinding.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
  }
}
