/*
 * Fills the three view fields of EditFavouritesAdapter.ViewHolder from a row layout and clears
 * them again. bind looks up each id in the source view, failing with the quoted field name if the
 * view is absent, and casts it to the field's type. unbind nulls the fields so the holder keeps no
 * view references.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class EditFavouritesAdapter$ViewHolder$$ViewBinder<T extends EditFavouritesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.itemExtras, "field 'itemExtras'");
    target.itemExtras = finder.castView(view, R.id.itemExtras, "field 'itemExtras'");
    view = finder.findRequiredView(source, R.id.removeButton, "field 'removeButton'");
    target.removeButton = finder.castView(view, R.id.removeButton, "field 'removeButton'");
  }

  @Override public void unbind(T target) {
    target.itemName = null;
    target.itemExtras = null;
    target.removeButton = null;
  }
}
