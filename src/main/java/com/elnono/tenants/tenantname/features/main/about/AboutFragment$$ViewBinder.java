package com.elnono.tenants.tenantname.features.main.about;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mukesh.MarkdownView;
import com.elnono.tenants.tenantname.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field or method in that failure, so a layout missing any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.markdownView, "field 'markdownView'");
    target.markdownView = finder.castView(view, R.id.markdownView, "field 'markdownView'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.terms, "method 'onTermsButtonClicked'");
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTermsButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.privacy, "method 'onPrivacyButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPrivacyButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.faq, "method 'onFaqButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFaqButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.copyright, "method 'onPepperButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPepperButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.getInTouch, "method 'onGetInTouchButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onGetInTouchButtonClicked();
      }
    });
  }

  /**
   * Clears only the two view references held by the fragment; nothing here detaches the click
   * listeners.
   */
  @Override public void unbind(T target) {
    target.markdownView = null;
    target.version = null;
  }
}
