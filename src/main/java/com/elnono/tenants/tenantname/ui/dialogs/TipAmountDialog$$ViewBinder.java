/*
 * Connects the tip dialog's amount picker and set button to their fields once the layout has been
 * inflated, and routes set-button clicks to onSetClicked. unbind clears both fields so the target
 * no longer holds the views.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class TipAmountDialog$$ViewBinder<T extends TipAmountDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amountPicker, "field 'amountPicker'");
    target.amountPicker = finder.castView(view, R.id.amountPicker, "field 'amountPicker'");
    // Both ids must be present in the source, because findRequiredView fails with the quoted
    // description otherwise.
    view = finder.findRequiredView(source, R.id.setButton, "field 'setButton' and method 'onSetClicked'");
    target.setButton = finder.castView(view, R.id.setButton, "field 'setButton'");
    // The debounced listener keeps a rapid double tap from calling onSetClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSetClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.amountPicker = null;
    target.setButton = null;
  }
}
