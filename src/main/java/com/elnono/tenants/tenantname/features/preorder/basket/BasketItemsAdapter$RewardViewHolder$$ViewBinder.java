/*
 * Binds a reward row holder's checkbox and discount label from the source by id, and nulls both on
 * unbind.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class BasketItemsAdapter$RewardViewHolder$$ViewBinder<T extends BasketItemsAdapter.RewardViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id throws here, so the reward layout must contain both views.
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.discountValue, "field 'discountValue'");
        target.discountValue = finder.castView(view, R.id.discountValue, "field 'discountValue'");
    }

    @Override
    public void unbind(T target) {
        // Once nulled, any later use of these fields fails with a NullPointerException.
        target.checkBox = null;
        target.discountValue = null;
    }
}
