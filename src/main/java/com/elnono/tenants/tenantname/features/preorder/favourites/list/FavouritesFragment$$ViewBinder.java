/*
 * Binds the favourites list screen's views onto FavouritesFragment and wires its floating button.
 * bind finds each required id, casts the view to the field's type and stores it; unbind clears the
 * same fields.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class FavouritesFragment$$ViewBinder<T extends FavouritesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.favouritesList, "field 'favouritesList'");
    target.favouritesList = (RecyclerView) finder.castView(view, R.id.favouritesList, "field 'favouritesList'");
    // The fab lookup serves both the field and the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'onFloatingButtonClicked'");
    target.floatingActionButton = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'floatingActionButton'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onFloatingButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFloatingButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.addNewFavouriteText, "field 'addNewFavouriteText'");
    target.addNewFavouriteText = (TextView) finder.castView(view, R.id.addNewFavouriteText, "field 'addNewFavouriteText'");
    view = finder.findRequiredView(source, R.id.addNewFavouriteArrow, "field 'addNewFavouriteArrow'");
    target.addNewFavouriteArrow = (ImageView) finder.castView(view, R.id.addNewFavouriteArrow, "field 'addNewFavouriteArrow'");
  }

  /**
   * Only the field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.favouritesList = null;
    target.floatingActionButton = null;
    target.addNewFavouriteText = null;
    target.addNewFavouriteArrow = null;
  }
}
