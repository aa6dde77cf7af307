/*
 * Wires AbstractCustomizeProductFragment's list, title and done-button fields to their views in
 * the layout, and routes taps on the done button to the fragment's onDoneButtonClicked. unbind
 * clears the same three fields.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class AbstractCustomizeProductFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.preorder.customize.AbstractCustomizeProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.modifierSections, "field 'modifierSections'");
    target.modifierSections = finder.castView(view, R.id.modifierSections, "field 'modifierSections'");
    view = finder.findRequiredView(source, R.id.productTitle, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.productTitle, "field 'productTitle'");
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // every one of these ids must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'onDoneButtonClicked'");
    target.doneButton = finder.castView(view, R.id.doneButton, "field 'doneButton'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not call onDoneButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.modifierSections = null;
    target.productTitle = null;
    target.doneButton = null;
  }
}
