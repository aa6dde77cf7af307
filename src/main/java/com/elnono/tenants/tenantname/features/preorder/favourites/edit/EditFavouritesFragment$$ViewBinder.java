/*
 * Connects EditFavouritesFragment to its layout: the favouritesList field is looked up and cast,
 * and the floating button's click is routed to onFloatingButtonClicked.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class EditFavouritesFragment$$ViewBinder<T extends EditFavouritesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.favouritesList, "field 'favouritesList'");
    target.favouritesList = finder.castView(view, R.id.favouritesList, "field 'favouritesList'");
    view = finder.findRequiredView(source, R.id.fab, "method 'onFloatingButtonClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches the
    // presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingButtonClicked();
      }
    });
  }

  /**
   * Only the list field is cleared; the button listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.favouritesList = null;
  }
}
