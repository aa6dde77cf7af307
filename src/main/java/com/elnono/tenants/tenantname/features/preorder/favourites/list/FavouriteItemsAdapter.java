/*
 * Shows favourite products in a RecyclerView and lets the user pick each one repeatedly. A tap
 * adds one selection to the product and reports it to the listener. A long press on a selected row
 * puts that row into remove mode, and its remove button takes one selection off and reports the
 * removal. Selection state lives on the product objects, so every change is followed by
 * notifyDataSetChanged and all rows are rebound from them. Remove mode exists only on the bound
 * row's views and is reset at that row's next bind.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

public class FavouriteItemsAdapter extends RecyclerView.Adapter<FavouriteItemsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; changes the caller makes appear after the next notify.
     */
    private final List<CustomizableProduct> products;
    /**
     * May be null; every use checks it first.
     */
    private final OnFavouriteModifiedListener onFavouriteModifiedListener;

    public FavouriteItemsAdapter(Context context, List<CustomizableProduct> products,
                                 OnFavouriteModifiedListener onFavouriteModifiedListener) {
        this.context = context;
        this.products = products;
        this.onFavouriteModifiedListener = onFavouriteModifiedListener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favourite_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final CustomizableProduct product = products.get(position);

        // Reset to white on every bind because the long-press handler darkens the row and holders
        // are recycled.
        viewHolder.setBackgroundColor(context.getResources().getColor(android.R.color.white));

        viewHolder.itemName.setText(product.getTitle());
        viewHolder.itemPrice.setText(String.format("%s",
                CurrencyUtils.getFormattedCurrencyValue(context.getResources(), product.getTotalPrice())));

        // The extras line is hidden or shown on every bind, so a recycled holder never keeps the
        // previous row's extras.
        if (product.getExtrasAsString().isEmpty()) {
            viewHolder.itemExtras.setVisibility(View.GONE);
        } else {
            viewHolder.itemExtras.setVisibility(View.VISIBLE);
            viewHolder.itemExtras.setText(product.getExtrasAsString());
        }

        // Every bind leaves remove mode, so after any notifyDataSetChanged all rows return to the
        // normal state.
        viewHolder.removeButton.setVisibility(View.GONE);

        if (product.isSelected()) {
            viewHolder.selectedBar.setVisibility(View.VISIBLE);

            viewHolder.selectionCount.setVisibility(View.VISIBLE);
            // For example, a product selected three times shows "3x".
            viewHolder.selectionCount.setText(String.format("%dx", product.getSelectionCount()));
        } else {
            viewHolder.selectedBar.setVisibility(View.GONE);
            viewHolder.selectionCount.setVisibility(View.GONE);
        }

        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears about the addition only when the row is not in remove mode;
                // the selection is added in both cases.
                if (viewHolder.removeButton.getVisibility() != View.VISIBLE && onFavouriteModifiedListener != null) {
                    onFavouriteModifiedListener.onFavouriteAdded(product);
                }

                // Rebinding every row also takes any row out of remove mode.
                product.addSelection();
                FavouriteItemsAdapter.this.notifyDataSetChanged();
            }
        });

        // Only set for selected items; cleared for others so a recycled holder does not keep an
        // earlier long-click listener and let unselected items enter remove mode.
        if (product.isSelected()) {
            viewHolder.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The product's state is checked again when the press happens; returning false
                    // leaves the long press unhandled.
                    if (product.isSelected()) {
                        viewHolder.setBackgroundColor(FavouriteItemsAdapter.this.context.getResources().getColor(R.color.darkGrayBackground));
                        viewHolder.removeButton.setVisibility(View.VISIBLE);
                        viewHolder.selectionCount.setVisibility(View.GONE);
                        return true;
                    }

                    return false;
                }
            });
        } else {
            viewHolder.setOnLongClickListener(null);
        }

        // The listener is called before the selection is removed, so it receives the product with
        // its count before the decrement.
        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFavouriteModifiedListener != null) {
                    onFavouriteModifiedListener.onFavouriteRemoved(product);
                }

                product.removeSelection();
                FavouriteItemsAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives row taps and remove clicks, each time with the product object held in the list.
     */
    interface OnFavouriteModifiedListener {
        void onFavouriteAdded(CustomizableProduct product);
        void onFavouriteRemoved(CustomizableProduct product);
    }

    /**
     * Keeps the row's root view so the adapter can set click handlers and the background colour on
     * the whole row.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        private final View view;

        @Bind(R.id.selectedBar)
        protected View selectedBar;

        @Bind(R.id.selectionCount)
        protected TextView selectionCount;

        @Bind(R.id.remove)
        protected ImageView removeButton;

        @Bind(R.id.itemName)
        protected TextView itemName;

        @Bind(R.id.itemExtras)
        protected TextView itemExtras;

        @Bind(R.id.itemPrice)
        protected TextView itemPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @Bind fields here; without this call they would stay null.
            ButterKnife.bind(this, itemView);
            view = itemView;
        }

        protected void setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }

        protected void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
            view.setOnLongClickListener(onLongClickListener);
        }

        protected void setBackgroundColor(int color) {
            view.setBackgroundColor(color);
        }
    }
}
