/*
 * Fills a product row holder's four text views by finding each id in the source and casting it to
 * the field's type. unbind clears the same fields, so they can only be used between bind and
 * unbind.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class BasketItemsAdapter$BasketItemViewHolder$$ViewBinder<T extends BasketItemsAdapter.BasketItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing and names the quoted field in the error.
        // castView then narrows the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.selectionCount, "field 'selectionCount'");
        target.selectionCount = finder.castView(view, R.id.selectionCount, "field 'selectionCount'");
        view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
        target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
        view = finder.findRequiredView(source, R.id.itemExtras, "field 'itemExtras'");
        target.itemExtras = finder.castView(view, R.id.itemExtras, "field 'itemExtras'");
        view = finder.findRequiredView(source, R.id.itemPrice, "field 'itemPrice'");
        target.itemPrice = finder.castView(view, R.id.itemPrice, "field 'itemPrice'");
    }

    @Override
    public void unbind(T target) {
        // After this, any use of these fields fails with a NullPointerException.
        target.selectionCount = null;
        target.itemName = null;
        target.itemExtras = null;
        target.itemPrice = null;
    }
}
