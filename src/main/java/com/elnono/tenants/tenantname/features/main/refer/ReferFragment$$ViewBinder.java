/*
 * Looks up the refer screen's text view, banner image and refer button in a view hierarchy. It
 * assigns the first two to the fragment's fields and routes button clicks to the fragment's click
 * handler. unbind clears the two fields so the fragment no longer holds its views.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class ReferFragment$$ViewBinder<T extends ReferFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referText, "field 'referText'");
    target.referText = finder.castView(view, R.id.referText, "field 'referText'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // The button is looked up only to attach the listener, and no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.referButton, "method 'onReferButtonClicked'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start two referral requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.referText = null;
    target.banner = null;
  }
}
