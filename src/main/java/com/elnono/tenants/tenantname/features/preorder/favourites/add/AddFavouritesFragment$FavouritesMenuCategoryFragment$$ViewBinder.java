/*
 * Attaches FavouritesMenuCategoryFragment's menuItemsList field to the RecyclerView found by id in
 * the inflated root, and clears the field on unbind.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class AddFavouritesFragment$FavouritesMenuCategoryFragment$$ViewBinder<T extends AddFavouritesFragment.FavouritesMenuCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView fails with a message naming the field instead
    // of leaving it null.
    view = finder.findRequiredView(source, R.id.menuItemsList, "field 'menuItemsList'");
    target.menuItemsList = finder.castView(view, R.id.menuItemsList, "field 'menuItemsList'");
  }

  @Override public void unbind(T target) {
    target.menuItemsList = null;
  }
}
