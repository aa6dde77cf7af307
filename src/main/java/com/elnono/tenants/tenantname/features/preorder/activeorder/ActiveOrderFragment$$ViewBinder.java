/*
 * Binds ActiveOrderFragment's view fields and button handlers to its inflated layout using
 * ButterKnife. bind looks up each required view by id, casts it into the matching field, and wires
 * the directions and new-order buttons to the fragment's click methods through debouncing
 * listeners. unbind clears the three view fields so the fragment stops holding views after they
 * are gone.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class ActiveOrderFragment$$ViewBinder<T extends ActiveOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.itemsList, "field 'itemsList'");
    target.itemsList = finder.castView(view, R.id.itemsList, "field 'itemsList'");
    view = finder.findRequiredView(source, R.id.timeLeftText, "field 'timeLeftText'");
    target.timeLeftText = finder.castView(view, R.id.timeLeftText, "field 'timeLeftText'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.directionsButton, "method 'onDirectionsClicked'");
    // DebouncingOnClickListener drops clicks that follow another one too closely, so a double tap
    // reaches onDirectionsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDirectionsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.newOrderButton, "method 'onNewOrderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNewOrderClicked();
      }
    });
  }

  /**
   * Only the view fields are nulled here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.itemsList = null;
    target.timeLeftText = null;
    target.banner = null;
  }
}
