/*
 * Fills a LocationsAdapter.ViewHolder's title and address TextViews from R.id.title and
 * R.id.address in the row view. It fails with a message naming the field if either view is
 * missing, and unbind clears both fields to null.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class LocationsAdapter$ViewHolder$$ViewBinder<T extends LocationsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.address = null;
  }
}
