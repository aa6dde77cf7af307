/*
 * Copies the fragment's three layout views into its fields and clears them again. bind finds each
 * view by resource id through the Finder as a required view and casts it to the field's type.
 * unbind sets the same fields to null so the fragment stops holding views from a discarded layout.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class RewardsFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.main.loyalty.rewards.RewardsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.bottomShade, "field 'bottomShade'");
    target.bottomShade = view;
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
    target.bottomShade = null;
  }
}
