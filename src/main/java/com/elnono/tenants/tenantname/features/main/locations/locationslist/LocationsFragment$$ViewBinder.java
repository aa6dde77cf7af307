/*
 * Binds the locations fragment's view fields by resource id. bind looks up the refresh layout and
 * the list in the inflated layout, fails if either is missing, then casts them and assigns the
 * fields; unbind sets both back to null.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class LocationsFragment$$ViewBinder<T extends LocationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapRefreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.mapRefreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.locationsList, "field 'locationsList'");
    target.locationsList = finder.castView(view, R.id.locationsList, "field 'locationsList'");
  }

  /**
   * Once these are null, the fragment's null checks in showLoading and hideLoading skip the
   * spinner instead of touching a released view.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.locationsList = null;
  }
}
