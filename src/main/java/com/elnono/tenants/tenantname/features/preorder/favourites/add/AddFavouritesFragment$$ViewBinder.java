/*
 * Wires AddFavouritesFragment's tab strip and pager to the views with ids categoriesTabs and
 * categoriesViewPager. Because findRequiredView is used, bind fails when either view is missing.
 * unbind clears both fields.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class AddFavouritesFragment$$ViewBinder<T extends AddFavouritesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the field in the error raised if no view with this id exists in the
    // source.
    view = finder.findRequiredView(source, R.id.categoriesTabs, "field 'categoriesTabs'");
    target.categoriesTabs = finder.castView(view, R.id.categoriesTabs, "field 'categoriesTabs'");
    view = finder.findRequiredView(source, R.id.categoriesViewPager, "field 'categoriesViewPager'");
    target.categoriesViewPager = finder.castView(view, R.id.categoriesViewPager, "field 'categoriesViewPager'");
  }

  @Override public void unbind(T target) {
    target.categoriesTabs = null;
    target.categoriesViewPager = null;
  }
}
