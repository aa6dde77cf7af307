/*
 * Lists a modifier's options as checkbox rows, each with a title and an optional extra price.
 * Checking or unchecking a row writes the new state straight into that Option and then tells the
 * shared listener the product changed. A tap anywhere on a row toggles its checkbox.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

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
import com.dorvono.peppersdk.model.products.Option;

import java.util.List;

public class ModifierOptionsMultiSelectAdapter extends RecyclerView.Adapter<ModifierOptionsMultiSelectAdapter.ViewHolder> {
    private final List<Option> options;
    private final ModifierSectionsAdapter.OnProductModifiedListener onProductModifiedListener;

    /**
     * Read from resources in onCreateViewHolder, which RecyclerView always calls before binding
     * any holder, so it is set by the time onBindViewHolder formats a price.
     */
    private String currencySymbol;

    public ModifierOptionsMultiSelectAdapter(List<Option> options, ModifierSectionsAdapter.OnProductModifiedListener onProductModifiedListener) {
        this.options = options;
        this.onProductModifiedListener = onProductModifiedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_option, parent, false);

        currencySymbol = CurrencyUtils.getCurrencySymbol(parent.getResources());

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Option option = options.get(position);

        holder.title.setText(option.getTitle());
        // Prices of zero or below show nothing; a price of 1.5 with symbol "€" shows "+ €1.50".
        if (option.getPrice() > 0.0) {
            holder.price.setText(String.format("+ %s%.2f", currencySymbol, option.getPrice()));
        } else {
            holder.price.setText("");
        }

        // The old listener is removed before setChecked, because a recycled holder's listener
        // still points at its previous Option and would otherwise overwrite that option and send a
        // false change event.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(option.getSelected());

        // Attached only after the checked state is restored, so only user changes reach the option
        // and the listener; the listener may be null, and then only the option is updated.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                option.setSelected(isChecked);
                if (onProductModifiedListener != null) {
                    onProductModifiedListener.onProductModified();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.checkbox)
        protected
        CheckBox checkBox;
        @Bind(R.id.title)
        protected
        TextView title;
        @Bind(R.id.price)
        protected
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A tap on the row flips the checkbox, which fires the checked-change listener set in
            // onBindViewHolder, so row taps and checkbox taps take the same path.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }
    }
}
