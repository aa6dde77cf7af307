/*
 * Connects the registration fragment to its inflated layout. bind looks up three required views
 * and stores them in the fragment's fields. It then looks up four clickable views and routes each
 * click to the matching fragment handler. unbind clears only the stored fields.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.devmarvel.creditcardentry.library.CreditCardForm;
import com.elnono.tenants.tenantname.R;

public class RegisterPaymentMethodFragment$$ViewBinder<T extends RegisterPaymentMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, if the id is absent from source, so a layout
    // missing any of these views breaks at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.addPayPalLayout, "field 'addPayPalLayout'");
    target.addPayPalLayout = finder.<LinearLayout>castView(view, R.id.addPayPalLayout, "field 'addPayPalLayout'");
    view = finder.findRequiredView(source, R.id.addCardLayout, "field 'addCardLayout'");
    target.addCardLayout = finder.<LinearLayout>castView(view, R.id.addCardLayout, "field 'addCardLayout'");
    view = finder.findRequiredView(source, R.id.creditCardForm, "field 'creditCardForm'");
    target.creditCardForm = finder.<CreditCardForm>castView(view, R.id.creditCardForm, "field 'creditCardForm'");
    view = finder.findRequiredView(source, R.id.addCard, "method 'onAddCardClicked'");
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap calls onAddCardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.scanCard, "method 'onScanCardClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanCardClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.addPayPalButton, "method 'onAddPayPalButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPayPalButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are released; the click listeners set in bind stay attached to
    // the views themselves.
    target.addPayPalLayout = null;
    target.addCardLayout = null;
    target.creditCardForm = null;
  }
}
