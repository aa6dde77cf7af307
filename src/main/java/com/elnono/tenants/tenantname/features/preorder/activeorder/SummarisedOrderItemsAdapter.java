/*
 * Shows a basket as one row per distinct item with its count, such as "3x". The constructor
 * collapses the item list into a count map and copies the map's keys into a list that fixes the
 * row order. getItemCount and onBindViewHolder both read that list and look each count back up in
 * the map. Both collections are only filled in the constructor, so a changed basket needs a new
 * adapter.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.dorvono.peppersdk.model.order.BasketItem;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Simple adapter to display list of unique order items with their selection totals
 */
public class SummarisedOrderItemsAdapter extends RecyclerView.Adapter<SummarisedOrderItemsAdapter.ViewHolder> {

    private final Map<BasketItem, Integer> orderItemsWithSelectionCount;
    private final List<BasketItem> uniqueOrderItems;

    public SummarisedOrderItemsAdapter(List<BasketItem> orderItems) {

        orderItemsWithSelectionCount = mapItemsBySelectionCount(orderItems);
        // Row order follows the Hashtable's key iteration order, not the order of the input list.
        uniqueOrderItems = new ArrayList<>(orderItemsWithSelectionCount.keySet());
    }

    /**
     * Duplicates are found through BasketItem's equals and hashCode: for [a, b, a] the result is
     * {a=2, b=1}. Hashtable rejects null keys, so a null item throws NullPointerException. An
     * empty list gives an empty map and no rows.
     */
    private Map<BasketItem, Integer> mapItemsBySelectionCount(List<BasketItem> orderItems) {

        Map<BasketItem, Integer> itemsMap = new Hashtable<>();

        for (BasketItem item : orderItems) {
            if (itemsMap.containsKey(item)) {
                itemsMap.put(item, itemsMap.get(item) + 1);
            } else {
                itemsMap.put(item, 1);
            }
        }

        return itemsMap;
    }

    @Override
    public SummarisedOrderItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.summarised_order_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SummarisedOrderItemsAdapter.ViewHolder viewHolder, int position) {

        BasketItem orderItem = uniqueOrderItems.get(position);
        // Every element of uniqueOrderItems is a key of the map, so unboxing here never meets a
        // null count.
        int selectionCount = orderItemsWithSelectionCount.get(orderItem);

        // A count of 2 is shown as "2x".
        viewHolder.selectionCount.setText(String.format("%dx", selectionCount));
        viewHolder.itemName.setText(orderItem.getTitle());

        // Rows with no extras use GONE, so the extras line takes no space at all.
        if (orderItem.getExtrasAsString().isEmpty()) {
            viewHolder.itemExtras.setVisibility(View.GONE);
        } else {
            // recycled holders may have been hidden by an earlier bind
            viewHolder.itemExtras.setVisibility(View.VISIBLE);
            viewHolder.itemExtras.setText(orderItem.getExtrasAsString());
        }
    }

    @Override
    public int getItemCount() {
        return uniqueOrderItems.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.selectionCount)
        protected TextView selectionCount;
        @Bind(R.id.itemName)
        protected TextView itemName;
        @Bind(R.id.itemExtras)
        protected TextView itemExtras;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
