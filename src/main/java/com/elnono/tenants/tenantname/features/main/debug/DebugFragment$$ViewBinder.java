/*
 * Connects a DebugFragment to its inflated layout. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners that call the fragment's setMockLocation, useBetaUrl and useLiveUrl. unbind
 * clears the three view fields so the fragment stops holding those views, while the click
 * listeners stay on the views themselves.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class DebugFragment$$ViewBinder<T extends DebugFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.enableMockSwitch, "field 'enableMockSwitch'");
    target.enableMockSwitch = finder.castView(view, R.id.enableMockSwitch, "field 'enableMockSwitch'");
    view = finder.findRequiredView(source, R.id.locationsSpinner, "field 'locationsSpinner'");
    target.locationsSpinner = finder.castView(view, R.id.locationsSpinner, "field 'locationsSpinner'");
    // This one view is both stored as a field and used as the click target for setMockLocation, so
    // the same reference gets the listener below.
    view = finder.findRequiredView(source, R.id.setMockLocationButton, "field 'setMockLocationButton' and method 'setMockLocation'");
    target.setMockLocationButton = finder.castView(view, R.id.setMockLocationButton, "field 'setMockLocationButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setMockLocation();
      }
    });
    // The beta and live buttons are only wired for clicks and never stored in fields, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pointAtBetaButton, "method 'useBetaUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.useBetaUrl();
      }
    });
    view = finder.findRequiredView(source, R.id.pointAtLiveButton, "method 'useLiveUrl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.useLiveUrl();
      }
    });
  }

  @Override public void unbind(T target) {
    target.enableMockSwitch = null;
    target.locationsSpinner = null;
    target.setMockLocationButton = null;
  }
}
