/*
 * Connects an AddFavouritesAdapter ViewHolder to its layout: bind finds the required itemName view
 * in the source and assigns it to the holder, and unbind clears that field again.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class AddFavouritesAdapter$ViewHolder$$ViewBinder<T extends AddFavouritesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
  }

  @Override public void unbind(T target) {
    // Clearing the field undoes bind, so the holder no longer refers to the row's view.
    target.itemName = null;
  }
}
