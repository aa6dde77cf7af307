/*
 * Connects a LoyaltyCardFragment's view fields to its inflated layout and detaches them again.
 * bind looks up each id in source through the Finder and casts the result into the matching
 * protected field. For hideTermsButton it also attaches a click listener that forwards to
 * onHideTermsButtonClicked. unbind clears the same eight fields, so the fragment holds no views
 * afterwards. bind must run before any code that reads these fields, such as initUI.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class LoyaltyCardFragment$$ViewBinder<T extends LoyaltyCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.termsContainer, "field 'termsContainer'");
    target.termsContainer = finder.castView(view, R.id.termsContainer, "field 'termsContainer'");
    view = finder.findRequiredView(source, R.id.cardsContainer, "field 'cardsContainer'");
    target.cardsContainer = finder.castView(view, R.id.cardsContainer, "field 'cardsContainer'");
    view = finder.findRequiredView(source, R.id.topCard, "field 'topCard'");
    target.topCard = finder.castView(view, R.id.topCard, "field 'topCard'");
    view = finder.findRequiredView(source, R.id.bottomCard, "field 'bottomCard'");
    target.bottomCard = finder.castView(view, R.id.bottomCard, "field 'bottomCard'");
    view = finder.findRequiredView(source, R.id.hideTermsButton, "field 'hideTermsButton' and method 'onHideTermsButtonClicked'");
    target.hideTermsButton = finder.castView(view, R.id.hideTermsButton, "field 'hideTermsButton'");
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a double
    // tap asks the presenter to hide the terms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideTermsButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.termsText, "field 'termsText'");
    target.termsText = finder.castView(view, R.id.termsText, "field 'termsText'");
    view = finder.findRequiredView(source, R.id.stackedLabel, "field 'stackedLabel'");
    target.stackedLabel = finder.castView(view, R.id.stackedLabel, "field 'stackedLabel'");
  }

  @Override
  public void unbind(T target) {
    target.mainLayout = null;
    target.termsContainer = null;
    target.cardsContainer = null;
    target.topCard = null;
    target.bottomCard = null;
    target.hideTermsButton = null;
    target.termsText = null;
    target.stackedLabel = null;
  }
}
