/*
 * Wires the three TextViews of a summarised order row into a
 * SummarisedOrderItemsAdapter.ViewHolder and releases them again. bind looks up each id in the
 * source, which is the row view passed to ButterKnife.bind in the holder constructor, and casts it
 * into the matching field; unbind clears the same three fields.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class SummarisedOrderItemsAdapter$ViewHolder$$ViewBinder<T extends SummarisedOrderItemsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView throws with the quoted description if the id is missing, so the row
        // layout must contain all three ids.
        view = (View) finder.findRequiredView(source, R.id.selectionCount, "field \'selectionCount\'");
        target.selectionCount = (TextView) finder.castView(view, R.id.selectionCount, "field \'selectionCount\'");
        view = (View) finder.findRequiredView(source, R.id.itemName, "field \'itemName\'");
        target.itemName = (TextView) finder.castView(view, R.id.itemName, "field \'itemName\'");
        view = (View) finder.findRequiredView(source, R.id.itemExtras, "field \'itemExtras\'");
        target.itemExtras = (TextView) finder.castView(view, R.id.itemExtras, "field \'itemExtras\'");

    }

    @Override
    public void unbind(T target) {

        target.selectionCount = null;
        target.itemName = null;
        target.itemExtras = null;

    }
}
