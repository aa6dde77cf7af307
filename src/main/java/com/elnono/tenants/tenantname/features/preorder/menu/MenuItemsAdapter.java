/*
 * Renders products as rows with a title, a formatted price and, for selected products, a side bar
 * and an "Nx" count. Tapping a row forwards the product to the click listener, then rebinds every
 * row. Long-pressing a selected row puts that row into remove mode: dark background, remove button
 * shown, count hidden. Tapping the remove button posts a remove-from-basket event on the bus,
 * decrements the product's selection and rebinds. Remove mode lives only in the row's views, so
 * any full rebind resets it. The adapter keeps the list reference it was given, so changes made to
 * those products show after notifyDataSetChanged.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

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
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.ViewHolder> {

    /**
     * Held by reference as passed in, so the presenter's in-place count updates reach the rows
     * through this list.
     */
    private final List<CustomizableProduct> products;
    private final Context context;
    private final OnProductClickedListener onProductClickedListener;
    private final Bus eventBus;

    public MenuItemsAdapter(Context context, List<CustomizableProduct> products, OnProductClickedListener onProductClickedListener, Bus eventBus) {
        this.context = context;
        this.products = products;
        this.onProductClickedListener = onProductClickedListener;
        this.eventBus = eventBus;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.preorder_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final CustomizableProduct product = products.get(i);
        // Every bind resets the background and hides the remove button, because a recycled holder
        // may still be in remove mode from an earlier long press.
        viewHolder.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        viewHolder.itemName.setText(product.getTitle());
        viewHolder.itemPrice.setText(String.format("%s", CurrencyUtils.getFormattedCurrencyValue(context.getResources(), product.getTotalPrice())));
        viewHolder.removeButton.setVisibility(View.GONE);
        if (product.isSelected()) {
            viewHolder.selectedBar.setVisibility(View.VISIBLE);
            viewHolder.selectionCount.setVisibility(View.VISIBLE);
            // For example, a selection count of 3 shows "3x".
            viewHolder.selectionCount.setText(String.format("%dx", product.getSelectionCount()));
        } else {
            viewHolder.selectedBar.setVisibility(View.GONE);
            viewHolder.selectionCount.setVisibility(View.GONE);
        }
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the remove button is visible, a tap does not select the product. It only
                // triggers the rebind below, which takes the row out of remove mode.
                if (viewHolder.removeButton.getVisibility() != View.VISIBLE) {
                    if (onProductClickedListener != null) {
                        onProductClickedListener.onProductClicked(product);
                    }
                }
                // Rebinds all rows so that counts the listener changed show up.
                notifyDataSetChanged();
            }
        });
        // A recycled holder keeps a long-click listener from a previous bind, so it is cleared for
        // an unselected product. The listener also checks isSelected again before acting.
        if (product.isSelected()) {
            viewHolder.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    boolean handled = false;
                    if (product.isSelected()) {
                        viewHolder.setBackgroundColor(context.getResources().getColor(R.color.darkGrayBackground));
                        viewHolder.removeButton.setVisibility(View.VISIBLE);
                        viewHolder.selectionCount.setVisibility(View.GONE);
                        handled = true;
                    }
                    // Returning false for a product that is no longer selected leaves the long
                    // press to the default handling.
                    return handled;
                }
            });
        } else {
            viewHolder.setOnLongClickListener(null);
        }
        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the removal to the bus and also decrements the local count, the reverse of
                // the add path in the presenter.
                eventBus.post(new PepperEventBus.RemoveProductFromBasket(product, false));
                product.removeSelection();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The fragment implements this with an anonymous class that passes the product to its
     * presenter.
     */
    interface OnProductClickedListener {

        void onProductClicked(CustomizableProduct product);

    }

    /**
     * Holds one row's views. They are bound in the constructor, so every field is set before the
     * first onBindViewHolder.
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

        @Bind(R.id.itemPrice)
        protected TextView itemPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

        /**
         * Listeners and background go on the whole row view, so a tap anywhere on the row counts
         * except on the remove button, which has its own listener.
         */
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
