/*
 * Connects PaymentMethodDetailsFragment's view fields and its two remove buttons to the inflated
 * layout. bind looks up each view id in source, casts it and assigns it to the matching field on
 * target, then attaches click listeners to the remove buttons; unbind later clears the fields.
 * bind can only succeed once the layout exists, because every lookup is required.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class PaymentMethodDetailsFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.main.payments.methoddetails.PaymentMethodDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws with the quoted field or method name when the id is absent,
   * so a layout missing any of these ten ids cannot be bound; castView likewise reports a view of
   * the wrong class under the same name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardLayout, "field 'cardLayout'");
    target.cardLayout = (LinearLayout) finder.castView(view, R.id.cardLayout, "field 'cardLayout'");
    view = finder.findRequiredView(source, R.id.paypalLayout, "field 'paypalLayout'");
    target.paypalLayout = (LinearLayout) finder.castView(view, R.id.paypalLayout, "field 'paypalLayout'");
    view = finder.findRequiredView(source, R.id.existingCardNumber, "field 'existingCardNumber'");
    target.existingCardNumber = (TextView) finder.castView(view, R.id.existingCardNumber, "field 'existingCardNumber'");
    view = finder.findRequiredView(source, R.id.existingExpiry, "field 'existingCardExpiry'");
    target.existingCardExpiry = (TextView) finder.castView(view, R.id.existingExpiry, "field 'existingCardExpiry'");
    view = finder.findRequiredView(source, R.id.cardTypeImage, "field 'cardTypeImage'");
    target.cardTypeImage = (ImageView) finder.castView(view, R.id.cardTypeImage, "field 'cardTypeImage'");
    view = finder.findRequiredView(source, R.id.autoTopupSwitch, "field 'autoTopup'");
    target.autoTopup = (SwitchCompat) finder.castView(view, R.id.autoTopupSwitch, "field 'autoTopup'");
    view = finder.findRequiredView(source, R.id.autoTopupText, "field 'autoTopupText'");
    target.autoTopupText = (TextView) finder.castView(view, R.id.autoTopupText, "field 'autoTopupText'");
    view = finder.findRequiredView(source, R.id.email, "field 'paypalEmail'");
    target.paypalEmail = (TextView) finder.castView(view, R.id.email, "field 'paypalEmail'");
    view = finder.findRequiredView(source, R.id.removeCard, "method 'onRemoveCardClicked'");
    // The debouncing listener ignores clicks that arrive before its reset has been posted back to
    // the main thread, so a fast double tap starts one removal request rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRemoveCardClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.removePayPal, "method 'onRemovePayPalClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onRemovePayPalClicked();
        }
      });
  }

  /**
   * Nulls only the eight view fields so the fragment stops holding views once its view is gone;
   * the click listeners stay attached to the button views themselves.
   */
  @Override public void unbind(T target) {
    target.cardLayout = null;
    target.paypalLayout = null;
    target.existingCardNumber = null;
    target.existingCardExpiry = null;
    target.cardTypeImage = null;
    target.autoTopup = null;
    target.autoTopupText = null;
    target.paypalEmail = null;
  }
}
