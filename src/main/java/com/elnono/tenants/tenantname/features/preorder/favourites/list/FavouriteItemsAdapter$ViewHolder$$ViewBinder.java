/*
 * Binds and releases the six views of one favourite row on FavouriteItemsAdapter.ViewHolder. bind
 * looks up each id in the source view, casts every view except the selection bar to its widget
 * type, and assigns the field; unbind clears the same fields. A missing id makes findRequiredView
 * fail, and the quoted field name is used in its error message.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class FavouriteItemsAdapter$ViewHolder$$ViewBinder<T extends FavouriteItemsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // selectedBar is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.selectedBar, "field 'selectedBar'");
    target.selectedBar = view;
    view = finder.findRequiredView(source, R.id.selectionCount, "field 'selectionCount'");
    target.selectionCount = (TextView) finder.castView(view, R.id.selectionCount, "field 'selectionCount'");
    view = finder.findRequiredView(source, R.id.remove, "field 'removeButton'");
    target.removeButton = (ImageView) finder.castView(view, R.id.remove, "field 'removeButton'");
    view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
    target.itemName = (TextView) finder.castView(view, R.id.itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.itemExtras, "field 'itemExtras'");
    target.itemExtras = (TextView) finder.castView(view, R.id.itemExtras, "field 'itemExtras'");
    view = finder.findRequiredView(source, R.id.itemPrice, "field 'itemPrice'");
    target.itemPrice = (TextView) finder.castView(view, R.id.itemPrice, "field 'itemPrice'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.selectedBar = null;
    target.selectionCount = null;
    target.removeButton = null;
    target.itemName = null;
    target.itemExtras = null;
    target.itemPrice = null;
  }
}
