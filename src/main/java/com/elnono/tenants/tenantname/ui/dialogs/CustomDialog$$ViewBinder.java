/*
 * Connects CustomDialog to the views of its inflated layout. bind looks up each of the eight views
 * by id through ButterKnife's Finder, casts it into the matching dialog field, and attaches
 * listeners that forward the three buttons to the dialog's button handlers. unbind clears those
 * same fields. bind must therefore run once the dialog's view exists and before any field is read,
 * and no field may be used after unbind.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class CustomDialog$$ViewBinder<T extends CustomDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout lacking any of these ids makes bind fail rather than
     * leave a field null. The quoted strings only name the field in that failure message.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.titleImage, "field 'titleImage'");
      target.titleImage = (ImageView) finder.castView(view, R.id.titleImage, "field 'titleImage'");
      view = finder.findRequiredView(source, R.id.defaultTitleIcon, "field 'defaultTitleIcon'");
      target.defaultTitleIcon = (ImageView) finder.castView(view, R.id.defaultTitleIcon, "field 'defaultTitleIcon'");
      view = finder.findRequiredView(source, R.id.titleIcon, "field 'titleIcon'");
      target.titleIcon = (TextView) finder.castView(view, R.id.titleIcon, "field 'titleIcon'");
      view = finder.findRequiredView(source, R.id.dialogTitle, "field 'title'");
      target.title = (TextView) finder.castView(view, R.id.dialogTitle, "field 'title'");
      view = finder.findRequiredView(source, R.id.description, "field 'description'");
      target.description = (TextView) finder.castView(view, R.id.description, "field 'description'");
      view = finder.findRequiredView(source, R.id.buttonOne, "field 'buttonOne' and method 'onButtonOneClicked'");
      target.buttonOne = (Button) finder.castView(view, R.id.buttonOne, "field 'buttonOne'");
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap
      // reaches onButtonOneClicked once; that matters because the handler posts events and
      // dismisses the dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onButtonOneClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.buttonTwo, "field 'buttonTwo' and method 'onButtonTwoClicked'");
      target.buttonTwo = (Button) finder.castView(view, R.id.buttonTwo, "field 'buttonTwo'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onButtonTwoClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.buttonThree, "field 'buttonThree' and method 'onButtonThreeClicked'");
      target.buttonThree = (Button) finder.castView(view, R.id.buttonThree, "field 'buttonThree'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onButtonThreeClicked();
        }
      });
    }

    /**
     * Nulls every bound view so the dialog keeps no references to a view hierarchy that is being
     * torn down.
     */
    @Override public void unbind(T target) {
      target.titleImage = null;
      target.defaultTitleIcon = null;
      target.titleIcon = null;
      target.title = null;
      target.description = null;
      target.buttonOne = null;
      target.buttonTwo = null;
      target.buttonThree = null;
    }
}
