/*
 * Wires a HomeFragment to its inflated layout. bind looks up each view by id in the given source,
 * casts it to the field's type, stores it on the target, and attaches touch, long-click and click
 * listeners that call back into the target. unbind clears those same fields afterwards. The finder
 * decides how views are found in the source, so the same binding code serves any source type the
 * finder supports.
 */
package com.elnono.tenants.tenantname.features.main.home;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

/**
 * The type parameter lets this binder fill subclasses of HomeFragment too. The fields it writes
 * are protected and are assigned directly.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with the quoted description when an id is
   * absent, so the layout must contain all seventeen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failure shows which binding wanted
    // this id.
    view = finder.findRequiredView(source, R.id.locationsViewPager, "field 'locationsViewPager' and method 'onPageTouched'");
    target.locationsViewPager = finder.castView(view, R.id.locationsViewPager, "field 'locationsViewPager'");
    // Returns whatever onPageTouched returns. That method returns false, so the touch is not
    // consumed and the pager still handles the swipe itself.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onPageTouched(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.locationsPagerIndicator, "field 'locationsPagerIndicator'");
    target.locationsPagerIndicator = finder.castView(view, R.id.locationsPagerIndicator, "field 'locationsPagerIndicator'");
    view = finder.findRequiredView(source, R.id.messagesViewPager, "field 'messagesViewPager' and method 'onPageTouched'");
    target.messagesViewPager = finder.castView(view, R.id.messagesViewPager, "field 'messagesViewPager'");
    // Same callback as the locations pager, so both carousels share one touch handler.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onPageTouched(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.messagesPagerIndicator, "field 'messagesPagerIndicator'");
    target.messagesPagerIndicator = finder.castView(view, R.id.messagesPagerIndicator, "field 'messagesPagerIndicator'");
    view = finder.findRequiredView(source, R.id.distanceTextView, "field 'distanceTextView' and method 'onDistanceTextLongClicked'");
    target.distanceTextView = finder.castView(view, R.id.distanceTextView, "field 'distanceTextView'");
    // onDistanceTextLongClicked returns false, so the long press is reported as not consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onDistanceTextLongClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonOne, "field 'buttonOne'");
    target.buttonOne = finder.castView(view, R.id.buttonOne, "field 'buttonOne'");
    view = finder.findRequiredView(source, R.id.buttonTwo, "field 'buttonTwo'");
    target.buttonTwo = finder.castView(view, R.id.buttonTwo, "field 'buttonTwo'");
    view = finder.findRequiredView(source, R.id.buttonThree, "field 'buttonThree'");
    target.buttonThree = finder.castView(view, R.id.buttonThree, "field 'buttonThree'");
    view = finder.findRequiredView(source, R.id.buttonFour, "field 'buttonFour'");
    target.buttonFour = finder.castView(view, R.id.buttonFour, "field 'buttonFour'");
    view = finder.findRequiredView(source, R.id.explainerBackground, "field 'explainerBackground'");
    // Stored without castView because the field is declared as a plain View.
    target.explainerBackground = view;
    view = finder.findRequiredView(source, R.id.explainerClose, "field 'explainerClose' and method 'onExplainerCloseClicked'");
    target.explainerClose = finder.castView(view, R.id.explainerClose, "field 'explainerClose'");
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // burst of taps reaches onExplainerCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainerCloseClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.explainerTitle, "field 'explainerTitle'");
    target.explainerTitle = finder.castView(view, R.id.explainerTitle, "field 'explainerTitle'");
    view = finder.findRequiredView(source, R.id.explainerText1, "field 'explainerText1'");
    target.explainerText1 = finder.castView(view, R.id.explainerText1, "field 'explainerText1'");
    view = finder.findRequiredView(source, R.id.explainerText2, "field 'explainerText2'");
    target.explainerText2 = finder.castView(view, R.id.explainerText2, "field 'explainerText2'");
    view = finder.findRequiredView(source, R.id.explainerText3, "field 'explainerText3'");
    target.explainerText3 = finder.castView(view, R.id.explainerText3, "field 'explainerText3'");
    view = finder.findRequiredView(source, R.id.explainerArrow1, "field 'explainerArrow1'");
    target.explainerArrow1 = finder.castView(view, R.id.explainerArrow1, "field 'explainerArrow1'");
    view = finder.findRequiredView(source, R.id.explainerArrow2, "field 'explainerArrow2'");
    target.explainerArrow2 = finder.castView(view, R.id.explainerArrow2, "field 'explainerArrow2'");
  }

  /**
   * Nulls every field that bind set, so the fragment stops holding references to the views. The
   * listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.locationsViewPager = null;
    target.locationsPagerIndicator = null;
    target.messagesViewPager = null;
    target.messagesPagerIndicator = null;
    target.distanceTextView = null;
    target.buttonOne = null;
    target.buttonTwo = null;
    target.buttonThree = null;
    target.buttonFour = null;
    target.explainerBackground = null;
    target.explainerClose = null;
    target.explainerTitle = null;
    target.explainerText1 = null;
    target.explainerText2 = null;
    target.explainerText3 = null;
    target.explainerArrow1 = null;
    target.explainerArrow2 = null;
  }
}
