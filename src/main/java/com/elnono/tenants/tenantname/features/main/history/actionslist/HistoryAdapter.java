/*
 * Shows history entries as rows of a RecyclerView. The adapter keeps its own copy of the items and
 * inflates one row layout per holder. On bind it fills the title, the description and a
 * string-resource icon, and it shows an arrow and a click handler only for clickable items. A
 * click goes to the listener given at construction, which receives the bound item itself, and
 * updateHistoryItemsList replaces the whole copy and redraws every row.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * This list belongs to the adapter and callers' lists are copied into it, so later changes to
     * a caller's list are not seen until updateHistoryItemsList is called again.
     */
    private final List<HistoryItem> historyItems = new ArrayList<>();
    private final OnHistoryItemClickedListener onHistoryItemClickedListener;

    @SuppressWarnings("SameParameterValue")
    public HistoryAdapter(List<HistoryItem> historyItems, OnHistoryItemClickedListener onHistoryItemClickedListener) {
        this.historyItems.clear();
        this.historyItems.addAll(historyItems);
        this.onHistoryItemClickedListener = onHistoryItemClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_list_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int adapterPosition) {
        // adapterPosition must lie in 0..getItemCount()-1, or get throws.
        final HistoryItem historyItem = historyItems.get(adapterPosition);

        // The icon is a string resource set as text, so imageResource must be a string resource
        // id; TextView.setText(int) throws if the id has no resource.
        holder.actionImage.setText(historyItem.getImageResource());
        holder.actionTitle.setText(historyItem.getTitle());
        holder.actionDescription.setText(historyItem.getDescription());

        if (historyItem.isClickable()) {
            holder.rightArrow.setVisibility(View.VISIBLE);

            // The listener captures this bound item, so a click reports the item shown when the
            // row was last bound, not whatever sits at that position later.
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed and makes clicks do nothing.
                    if (onHistoryItemClickedListener != null) {
                        onHistoryItemClickedListener.onHistoryItemClicked(historyItem);
                    }
                }
            });
        } else {
            holder.rightArrow.setVisibility(View.GONE);

            // Recycled holders may still carry the listener of a clickable item
            holder.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    /**
     * Replaces the contents rather than the list object, then notifyDataSetChanged rebinds every
     * visible row, because no finer-grained change events are sent.
     */
    public void updateHistoryItemsList(List<HistoryItem> updatedHistoryItems) {
        historyItems.clear();
        historyItems.addAll(updatedHistoryItems);
        notifyDataSetChanged();
    }

    // View holder for the history list
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        /*
         * Components
         */
        private final View view;

        @Bind(R.id.actionTitle)
        protected TextView actionTitle;
        @Bind(R.id.actionDescription)
        protected TextView actionDescription;
        @Bind(R.id.actionImage)
        protected TextView actionImage;
        @Bind(R.id.rightArrow)
        protected ImageView rightArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            view = itemView;
        }

        /**
         * Sets the listener on the whole row view, so the entire row is the tap target.
         */
        protected void setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }
    }

    protected interface OnHistoryItemClickedListener {
        void onHistoryItemClicked(HistoryItem historyItem);
    }

    /**
     * Serializable so the fragment can keep the list in its saved state. equals and hashCode are
     * not overridden, so two items with the same values are different map keys, and a lookup
     * matches only the same instance.
     */
    public static class HistoryItem implements Serializable {
        @StringRes
        private final int imageResource;
        private final String title;
        private final String description;
        private final boolean isClickable;

        public HistoryItem(int imageResource, String title, String description, boolean isClickable) {
            this.imageResource = imageResource;
            this.title = title;
            this.description = description;
            this.isClickable = isClickable;
        }

        public int getImageResource() {
            return imageResource;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public boolean isClickable() {
            return isClickable;
        }
    }
}
