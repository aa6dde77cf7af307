/*
 * Shows a list of products as RecyclerView rows that display each product's title, and passes a
 * tap on a row to a listener. The adapter keeps the list reference it is given. getItemCount and
 * onBindViewHolder both read that same list, so its size must not change without the adapter being
 * told. ViewHolder binds its title view when it is built and puts the click listener on the whole
 * row view.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

public class AddFavouritesAdapter extends RecyclerView.Adapter<AddFavouritesAdapter.ViewHolder> {

    private final List<CustomizableProduct> products;
    private final OnProductClickedListener onProductClickedListener;

    public AddFavouritesAdapter(List<CustomizableProduct> products, OnProductClickedListener onProductClickedListener) {
        this.products = products;
        this.onProductClickedListener = onProductClickedListener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_favourite_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final CustomizableProduct product = products.get(position);

        viewHolder.itemName.setText(product.getTitle());
        // A new listener is set on every bind because holders are reused for other positions. The
        // captured product is the one at this position.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps are then ignored.
                if (onProductClickedListener != null) {
                    onProductClickedListener.onProductClicked(product);
                }
            }
        });
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemName)
        protected TextView itemName;
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }

        protected void setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }
    }

    interface OnProductClickedListener {
        void onProductClicked(CustomizableProduct product);
    }
}
