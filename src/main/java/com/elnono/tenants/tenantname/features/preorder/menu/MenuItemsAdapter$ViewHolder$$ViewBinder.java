/*
 * Looks up the five row views of a menu item by id and assigns them to the holder's fields. The
 * text and image views are cast to their declared field types, while selectedBar stays a plain
 * View. unbind sets all five fields to null so the holder stops referring to the row's children.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class MenuItemsAdapter$ViewHolder$$ViewBinder<T extends MenuItemsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // selectedBar is declared as View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.selectedBar, "field 'selectedBar'");
    target.selectedBar = view;
    view = finder.findRequiredView(source, R.id.selectionCount, "field 'selectionCount'");
    target.selectionCount = finder.castView(view, R.id.selectionCount, "field 'selectionCount'");
    // The id is remove but the field is removeButton. The description names the field, and it is
    // the text shown if the id is missing.
    view = finder.findRequiredView(source, R.id.remove, "field 'removeButton'");
    target.removeButton = finder.castView(view, R.id.remove, "field 'removeButton'");
    view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.itemPrice, "field 'itemPrice'");
    target.itemPrice = finder.castView(view, R.id.itemPrice, "field 'itemPrice'");
  }

  @Override public void unbind(T target) {
    target.selectedBar = null;
    target.selectionCount = null;
    target.removeButton = null;
    target.itemName = null;
    target.itemPrice = null;
  }

}
