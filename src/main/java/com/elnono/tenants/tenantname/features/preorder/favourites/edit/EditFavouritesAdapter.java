/*
 * Shows a list of favourite products as rows, each with a title, an optional extras line and a
 * remove button, and reports taps back through OnFavouriteActedUponListener. The adapter keeps the
 * list it is given and reads it on every count and bind, so changes to that list appear only after
 * the RecyclerView is told to redraw. Each bind installs fresh click handlers that capture the
 * product at that position.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

public class EditFavouritesAdapter extends RecyclerView.Adapter<EditFavouritesAdapter.ViewHolder> {
    private final List<CustomizableProduct> favourites;
    private final OnFavouriteActedUponListener onFavouriteActedUponListener;

    public EditFavouritesAdapter(List<CustomizableProduct> favourites, OnFavouriteActedUponListener onFavouriteActedUponListener) {
        this.favourites = favourites;
        this.onFavouriteActedUponListener = onFavouriteActedUponListener;
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.edit_favourite_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final CustomizableProduct favourite = favourites.get(position);

        viewHolder.itemName.setText(favourite.getTitle());

        // Visibility is set in both branches because rows are recycled: a row hidden for a product
        // with an empty extras string would otherwise stay hidden when reused for a product that
        // has extras.
        if (favourite.getExtrasAsString().isEmpty()) {
            viewHolder.itemExtras.setVisibility(View.GONE);
        } else {
            viewHolder.itemExtras.setVisibility(View.VISIBLE);
            viewHolder.itemExtras.setText(favourite.getExtrasAsString());
        }

        // Handlers are replaced on every bind so a recycled row reports the product it now shows,
        // not the one it showed before; a null listener makes both taps do nothing.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onFavouriteActedUponListener != null) {
                    onFavouriteActedUponListener.onFavouriteSelected(favourite);
                }
            }
        });

        // The remove button has its own listener, so a tap on it is handled there and reports
        // removal rather than selection of the whole row.
        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onFavouriteActedUponListener != null) {
                    onFavouriteActedUponListener.onFavouriteRemoved(favourite);
                }
            }
        });
    }

    interface OnFavouriteActedUponListener {
        void onFavouriteSelected(final CustomizableProduct favourite);

        void onFavouriteRemoved(final CustomizableProduct favourite);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemName)
        protected TextView itemName;

        @Bind(R.id.itemExtras)
        protected TextView itemExtras;

        @Bind(R.id.removeButton)
        protected ImageView removeButton;

        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.view = itemView;
        }

        protected void setOnClickListener(final View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }
    }
}
