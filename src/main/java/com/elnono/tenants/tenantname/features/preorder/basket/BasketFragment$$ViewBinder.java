/*
 * Attaches BasketFragment's views and click handlers once its layout exists. bind looks up each
 * id, stores the view in the matching field and installs listeners: the two checkout buttons
 * forward to onCheckoutClicked and the tip layout to onTipClicked. unbind nulls all seven fields.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class BasketFragment$$ViewBinder<T extends BasketFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.itemsList, "field \'itemsList\'");
        target.itemsList = (RecyclerView) finder.castView(view, R.id.itemsList, "field \'itemsList\'");
        // The description names both the field and the method, so a missing id reports both uses
        // of it.
        view = (View) finder.findRequiredView(source, R.id.checkoutButton, "field \'checkoutButton\' and method \'onCheckoutClicked\'");
        target.checkoutButton = (TextView) finder.castView(view, R.id.checkoutButton, "field \'checkoutButton\'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the re-enable it posts. Two taps in the same frame therefore call
        // onCheckoutClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckoutClicked();
            }
        });
        // Both buttons call the same onCheckoutClicked, so checkout behaves the same whichever one
        // the user taps.
        view = (View) finder.findRequiredView(source, R.id.checkoutWithTipButton, "field \'checkoutWithTipButton\' and method \'onCheckoutClicked\'");
        target.checkoutWithTipButton = (TextView) finder.castView(view, R.id.checkoutWithTipButton, "field \'checkoutWithTipButton\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckoutClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tipAmount, "field \'tipAmount\'");
        target.tipAmount = (TextView) finder.castView(view, R.id.tipAmount, "field \'tipAmount\'");
        view = (View) finder.findRequiredView(source, R.id.tipLabel, "field \'tipLabel\'");
        target.tipLabel = (TextView) finder.castView(view, R.id.tipLabel, "field \'tipLabel\'");
        view = (View) finder.findRequiredView(source, R.id.tipLayout, "field \'tipLayout\' and method \'onTipClicked\'");
        // tipLayout and noTipLayout are stored without a cast; the fragment only changes their
        // visibility.
        target.tipLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTipClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.noTipLayout, "field \'noTipLayout\'");
        target.noTipLayout = view;
    }

    /**
     * After unbind these fields are null, so fragment code that touches them once the view is gone
     * would throw NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.itemsList = null;
        target.checkoutButton = null;
        target.checkoutWithTipButton = null;
        target.tipAmount = null;
        target.tipLabel = null;
        target.tipLayout = null;
        target.noTipLayout = null;
    }
}
