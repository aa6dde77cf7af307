/*
 * Binds the fragment's menuItemsList field to the RecyclerView with id menuItemsList in the given
 * source. Unbind clears the field so the fragment stops holding that view.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class MenuCategoryFragment$$ViewBinder<T extends MenuCategoryFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so a layout without this id makes binding fail instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.menuItemsList, "field 'menuItemsList'");
    target.menuItemsList = finder.castView(view, R.id.menuItemsList, "field 'menuItemsList'");
  }

  @Override public void unbind(T target) {
    target.menuItemsList = null;
  }

}
