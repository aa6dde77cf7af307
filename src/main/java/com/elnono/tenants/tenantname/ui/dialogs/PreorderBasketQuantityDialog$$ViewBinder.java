/*
 * Connects the quantity dialog's views to its fields once the layout has been inflated. It looks
 * up the number picker and the confirm button in the given source and stores them on the target.
 * Confirm clicks are routed to onConfirmClicked. unbind clears both fields so the target stops
 * holding the views.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class PreorderBasketQuantityDialog$$ViewBinder<T extends PreorderBasketQuantityDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.valuePicker, "field 'valuePicker'");
    target.valuePicker = finder.castView(view, R.id.valuePicker, "field 'valuePicker'");
    // findRequiredView fails, citing the given description, when the id is missing from the
    // source, so the inflated layout must contain both ids.
    view = finder.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onConfirmClicked'");
    target.confirmButton = finder.castView(view, R.id.confirmButton, "field 'confirmButton'");
    // The debouncing listener from ButterKnife suppresses rapid repeat clicks, so a quick double
    // tap does not run the confirm handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onConfirmClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.valuePicker = null;
    target.confirmButton = null;
  }
}
