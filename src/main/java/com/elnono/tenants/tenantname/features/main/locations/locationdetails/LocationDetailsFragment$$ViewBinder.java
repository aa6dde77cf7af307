/*
 * Wires the location details fragment to its inflated layout. bind looks up each required view by
 * resource id in the source, casts it into the matching field of the target, and on clickable
 * views attaches a listener that forwards the click to a no-argument method on the fragment.
 * unbind clears the same fields, so bind must run before the fragment touches any of them.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class LocationDetailsFragment$$ViewBinder<T extends LocationDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts where views are looked up, so the same code works for any source; the
   * local view is reused for each lookup in turn.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description text when the id is absent, so
    // every listed id must exist in the fragment's layout; castView then casts to the field's
    // declared type, here ImageView.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    // The description names both the field and the handler because this one lookup serves both the
    // field assignment and the click listener below.
    view = finder.findRequiredView(source, R.id.openButton, "field 'openButton' and method 'onOpenButtonClicked'");
    target.openButton = finder.castView(view, R.id.openButton, "field 'openButton'");
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // handled, so a quick double tap calls onOpenButtonClicked once; the clicked view argument is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is final so each listener can call back into the fragment whose fields were just
        // bound.
        target.onOpenButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.telButton, "field 'telButton' and method 'onTelButtonClicked'");
    target.telButton = finder.castView(view, R.id.telButton, "field 'telButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onTelButtonClicked();
      }
    });
    // The auto check-in row and its switch get no listeners here; the fragment installs its own on
    // the switch.
    view = finder.findRequiredView(source, R.id.autoCheckinLayout, "field 'autoCheckinLayout'");
    target.autoCheckinLayout = finder.castView(view, R.id.autoCheckinLayout, "field 'autoCheckinLayout'");
    view = finder.findRequiredView(source, R.id.autoCheckinSwitch, "field 'autoCheckinSwitch'");
    target.autoCheckinSwitch = finder.castView(view, R.id.autoCheckinSwitch, "field 'autoCheckinSwitch'");
    view = finder.findRequiredView(source, R.id.citymapper, "field 'citymapper' and method 'startCityMapper'");
    target.citymapper = finder.castView(view, R.id.citymapper, "field 'citymapper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startCityMapper();
      }
    });
    view = finder.findRequiredView(source, R.id.hailo, "field 'hailo' and method 'startHailo'");
    target.hailo = finder.castView(view, R.id.hailo, "field 'hailo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startHailo();
      }
    });
    view = finder.findRequiredView(source, R.id.uber, "field 'uber' and method 'startUber'");
    target.uber = finder.castView(view, R.id.uber, "field 'uber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startUber();
      }
    });
    view = finder.findRequiredView(source, R.id.facebook, "field 'facebook' and method 'gotoFacebook'");
    target.facebook = finder.castView(view, R.id.facebook, "field 'facebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.gotoFacebook();
      }
    });
    view = finder.findRequiredView(source, R.id.twitter, "field 'twitter' and method 'startTwitter'");
    target.twitter = finder.castView(view, R.id.twitter, "field 'twitter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startTwitter();
      }
    });
    view = finder.findRequiredView(source, R.id.foursquare, "field 'foursquare' and method 'gotoFoursquare'");
    target.foursquare = finder.castView(view, R.id.foursquare, "field 'foursquare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.gotoFoursquare();
      }
    });
    view = finder.findRequiredView(source, R.id.instagram, "field 'instagram' and method 'startInstagram'");
    target.instagram = finder.castView(view, R.id.instagram, "field 'instagram'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startInstagram();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'startShare'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startShare();
      }
    });
  }

  /**
   * Sets every field filled by bind back to null so these fields hold no view references
   * afterwards; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.title = null;
    target.description = null;
    target.openButton = null;
    target.telButton = null;
    target.autoCheckinLayout = null;
    target.autoCheckinSwitch = null;
    target.citymapper = null;
    target.hailo = null;
    target.uber = null;
    target.facebook = null;
    target.twitter = null;
    target.foursquare = null;
    target.instagram = null;
    target.share = null;
  }
}
