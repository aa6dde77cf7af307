/*
 * Binds the messages fragment's four view fields to views in the given source and attaches a click
 * handler to the image that calls the fragment's onImageClicked; unbind clears those same fields
 * so the fragment keeps no view references afterwards.
 */
package com.elnono.tenants.tenantname.features.main.home.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class MessagesFragment$$ViewBinder<T extends MessagesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // for that failure message.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onImageClicked'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // Debouncing suppresses repeated clicks delivered in quick succession, so rapid taps do not
    // each trigger onImageClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bannerReplacement, "field 'bannerReplacement'");
    target.bannerReplacement = finder.castView(view, R.id.bannerReplacement, "field 'bannerReplacement'");
    view = finder.findRequiredView(source, R.id.bannerTitle, "field 'bannerTitle'");
    target.bannerTitle = finder.castView(view, R.id.bannerTitle, "field 'bannerTitle'");
    view = finder.findRequiredView(source, R.id.bannerDescription, "field 'bannerDescription'");
    target.bannerDescription = finder.castView(view, R.id.bannerDescription, "field 'bannerDescription'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above; any code touching these views after unbind sees null.
    target.image = null;
    target.bannerReplacement = null;
    target.bannerTitle = null;
    target.bannerDescription = null;
  }
}
