/*
 * Binds an ActionDetailsFragment to its layout. bind finds each required view by id, casts it to
 * the field's declared type and stores it, then attaches a debounced click listener on the email
 * button that calls onEmailButtonClicked. A missing id or a view of the wrong type fails during
 * bind with the quoted field description. unbind nulls all fifteen view fields so the fragment no
 * longer keeps its views after unbinding.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class ActionDetailsFragment$$ViewBinder<T extends ActionDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionImage, "field 'actionImage'");
    target.actionImage = finder.castView(view, R.id.actionImage, "field 'actionImage'");
    view = finder.findRequiredView(source, R.id.dateText, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.dateText, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.details, "field 'details'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view = finder.findRequiredView(source, R.id.locationBannerContainer, "field 'locationBannerContainer'");
    target.locationBannerContainer = finder.castView(view, R.id.locationBannerContainer, "field 'locationBannerContainer'");
    // From here the field names differ from the ids: the banner image uses imageView, the location
    // name uses title and the address uses address. Renaming one of these ids means changing both
    // the fragment's @Bind annotations and these lookups.
    view = finder.findRequiredView(source, R.id.imageView, "field 'locationBanner'");
    target.locationBanner = finder.castView(view, R.id.imageView, "field 'locationBanner'");
    view = finder.findRequiredView(source, R.id.title, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.title, "field 'locationName'");
    view = finder.findRequiredView(source, R.id.address, "field 'locationAddress'");
    target.locationAddress = finder.castView(view, R.id.address, "field 'locationAddress'");
    view = finder.findRequiredView(source, R.id.purchaseBreakdown, "field 'purchaseBreakdown'");
    target.purchaseBreakdown = finder.castView(view, R.id.purchaseBreakdown, "field 'purchaseBreakdown'");
    view = finder.findRequiredView(source, R.id.subtotal, "field 'subtotal'");
    target.subtotal = finder.castView(view, R.id.subtotal, "field 'subtotal'");
    view = finder.findRequiredView(source, R.id.vat, "field 'vat'");
    target.vat = finder.castView(view, R.id.vat, "field 'vat'");
    view = finder.findRequiredView(source, R.id.tippingRow, "field 'tippingRow'");
    // tippingRow is declared as a plain View, so the found view is stored as is, with no cast.
    target.tippingRow = view;
    view = finder.findRequiredView(source, R.id.tip, "field 'tip'");
    target.tip = finder.castView(view, R.id.tip, "field 'tip'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.fromBalance, "field 'fromBalance'");
    target.fromBalance = finder.castView(view, R.id.fromBalance, "field 'fromBalance'");
    // The email button is both stored and given the click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.emailButton, "field 'emailButton' and method 'onEmailButtonClicked'");
    target.emailButton = finder.castView(view, R.id.emailButton, "field 'emailButton'");
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap triggers
    // onEmailButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEmailButtonClicked();
      }
    });
  }

  /**
   * Clears every field set in bind; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.actionImage = null;
    target.dateText = null;
    target.details = null;
    target.locationBannerContainer = null;
    target.locationBanner = null;
    target.locationName = null;
    target.locationAddress = null;
    target.purchaseBreakdown = null;
    target.subtotal = null;
    target.vat = null;
    target.tippingRow = null;
    target.tip = null;
    target.total = null;
    target.fromBalance = null;
    target.emailButton = null;
  }
}
