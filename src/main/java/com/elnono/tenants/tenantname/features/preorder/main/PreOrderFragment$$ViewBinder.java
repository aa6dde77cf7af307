/*
 * Wires the pre-order fragment's layout to its fields. bind looks up each required view by id in
 * the source, casts it to the field's type and assigns it. It then attaches a debounced click
 * listener that forwards basket button taps to onBasketClicked. unbind nulls the same seven view
 * fields so the fragment no longer holds those views, but it leaves the click listener in place.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class PreOrderFragment$$ViewBinder<T extends PreOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the quoted description names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.menuSectionsPager, "field 'menuSectionsPager'");
    target.menuSectionsPager = finder.castView(view, R.id.menuSectionsPager, "field 'menuSectionsPager'");
    view = finder.findRequiredView(source, R.id.menuSectionsTabStrip, "field 'menuSectionsTabStrip'");
    target.menuSectionsTabStrip = finder.castView(view, R.id.menuSectionsTabStrip, "field 'menuSectionsTabStrip'");
    view = finder.findRequiredView(source, R.id.orderFromTitle, "field 'orderFromTitle'");
    target.orderFromTitle = finder.castView(view, R.id.orderFromTitle, "field 'orderFromTitle'");
    view = finder.findRequiredView(source, R.id.estimatedTime, "field 'estimatedTime'");
    target.estimatedTime = finder.castView(view, R.id.estimatedTime, "field 'estimatedTime'");
    view = finder.findRequiredView(source, R.id.basketBottomBar, "field 'basketBottomBar'");
    // basketBottomBar is declared as a plain View, so it is assigned without a cast.
    target.basketBottomBar = view;
    view = finder.findRequiredView(source, R.id.itemCount, "field 'basketItemCount'");
    target.basketItemCount = finder.castView(view, R.id.itemCount, "field 'basketItemCount'");
    view = finder.findRequiredView(source, R.id.totalValue, "field 'basketTotalValue'");
    target.basketTotalValue = finder.castView(view, R.id.totalValue, "field 'basketTotalValue'");
    view = finder.findRequiredView(source, R.id.viewBasketButton, "method 'onBasketClicked'");
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap calls onBasketClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasketClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.menuSectionsPager = null;
    target.menuSectionsTabStrip = null;
    target.orderFromTitle = null;
    target.estimatedTime = null;
    target.basketBottomBar = null;
    target.basketItemCount = null;
    target.basketTotalValue = null;
  }
}
