/*
 * Shows a basket as a RecyclerView list: one row per product in the basket list, then a single
 * reward row when rewardValue is positive. getItemViewType picks the row type from the position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it and
 * wires its clicks to the two listener interfaces. Product rows report the clicked product itself.
 * Reward row taps flip the checkbox, and its change listener reports the new checked state.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

public class BasketItemsAdapter extends RecyclerView.Adapter {

    /**
     * View type codes. getItemViewType returns them and both switch statements branch on them, so
     * all three must agree.
     */
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_REWARD = 1;

    public interface OnProductClickedListener {
        public void onProductClicked(CustomizableProduct customizableProduct);
    }

    public interface OnRewardClickedListener {
        public void onRewardClicked(boolean isUsingLoyalty);
    }

    private final Context context;

    private final OnProductClickedListener onProductClickedListener;
    private final OnRewardClickedListener onRewardClickedListener;

    /**
     * Reward shown in the last row. A value of zero or less leaves that row out of the count
     * entirely.
     */
    private double rewardValue;
    /**
     * Stored as passed, without a copy, so changes made to this list elsewhere appear once the
     * adapter is notified.
     */
    private final List<CustomizableProduct> basket;

    public BasketItemsAdapter(Context context,
                              List<CustomizableProduct> basket,
                              double rewardValue,
                              OnProductClickedListener onProductClickedListener,
                              OnRewardClickedListener onRewardClickedListener) {
        this.context = context;
        this.basket = basket;
        this.rewardValue = rewardValue;
        this.onProductClickedListener = onProductClickedListener;
        this.onRewardClickedListener = onRewardClickedListener;
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        // Three products with rewardValue 2.5 give 4 rows. The same basket with rewardValue 0
        // gives 3.
        return basket.size() + (rewardValue > 0 ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PRODUCT:
                View productView = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_item, parent, false);
                return new BasketItemViewHolder(productView);
            case TYPE_REWARD:
                View rewardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_reward, parent, false);
                return new RewardViewHolder(rewardView);
            default:
                // Unreachable in practice, since getItemViewType returns only the two codes above.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        switch (genericHolder.getItemViewType()) {
            case TYPE_PRODUCT:
                BasketItemViewHolder holder = (BasketItemViewHolder) genericHolder;
                // Product rows fill positions 0 to basket.size()-1, so the position indexes the
                // basket directly.
                final CustomizableProduct product = basket.get(position);
                // Set on every bind so a recycled holder does not keep reporting the product it
                // showed before.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onProductClickedListener != null)
                            onProductClickedListener.onProductClicked(product);
                    }
                });
                // A count of 2 shows as "2x".
                holder.selectionCount.setText(String.format("%dx", product.getSelectionCount()));
                holder.itemName.setText(product.getTitle());
                // Shows the line total, not the unit price: a 3.50 item selected twice is
                // formatted from 7.0.
                holder.itemPrice.setText(CurrencyUtils.getFormattedCurrencyValue(context.getResources(), product.getTotalPrice() * product.getSelectionCount()));
                // Both branches set visibility because a recycled holder may still be hidden or
                // shown from its previous product.
                if (product.getExtrasAsString().isEmpty()) {
                    holder.itemExtras.setVisibility(View.GONE);
                } else {
                    holder.itemExtras.setVisibility(View.VISIBLE);
                    holder.itemExtras.setText(product.getExtrasAsString());
                }
                break;
            case TYPE_REWARD:
                final RewardViewHolder rewardHolder = (RewardViewHolder) genericHolder;
                // Reports each change of the box, whether the user taps the box itself or the row
                // click below sets it.
                rewardHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (onRewardClickedListener != null)
                            onRewardClickedListener.onRewardClicked(isChecked);
                    }
                });
                // Tapping anywhere on the row flips the checkbox. Because the state always
                // changes, setChecked fires the listener above, so both paths end in
                // onRewardClicked.
                rewardHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Boolean isChecked = !rewardHolder.checkBox.isChecked();
                        rewardHolder.checkBox.setChecked(isChecked);
                    }
                });
                // The formatted reward gets a leading minus sign so it reads as a deduction.
                rewardHolder.discountValue.setText(String.format("-%s", CurrencyUtils.getFormattedCurrencyValue(context.getResources(), rewardValue)));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position after the last product is the reward row. getItemCount only includes that
        // position when rewardValue is positive.
        return position < basket.size() ? TYPE_PRODUCT : TYPE_REWARD;
    }

    /**
     * ButterKnife.bind in the constructor fills the row views, so they are ready as soon as the
     * holder exists.
     */
    protected static class BasketItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.selectionCount)
        protected TextView selectionCount;
        @Bind(R.id.itemName)
        protected TextView itemName;
        @Bind(R.id.itemExtras)
        protected TextView itemExtras;
        @Bind(R.id.itemPrice)
        protected TextView itemPrice;

        public BasketItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeps the row root so setOnClickListener makes the whole row clickable.
            this.view = itemView;
        }

        private View view;

        public void setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }
    }

    protected static class RewardViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.checkBox)
        protected CheckBox checkBox;
        @Bind(R.id.discountValue)
        protected TextView discountValue;

        public RewardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }

        private View view;

        public void setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }
    }
}
