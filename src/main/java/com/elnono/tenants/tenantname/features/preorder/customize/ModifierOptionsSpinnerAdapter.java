/*
 * Supplies the rows for a labelled spinner that picks one option of a modifier. The closed view
 * shows either the hint in a grey colour, or the chosen option's title and extra price. These are
 * shown in the branding colour when the choice differs from the default position and in black
 * otherwise. The open list shows every option with its title and price.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.labelledspinner.AbstractLabelledSpinnerAdapter;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.products.Option;

import java.util.List;

public class ModifierOptionsSpinnerAdapter extends AbstractLabelledSpinnerAdapter {
    private final List<Option> modifierOptions;
    private final String hint;
    /**
     * The position that was selected when the adapter was built; it is used only to decide the
     * closed view's text colour.
     */
    private final int defaultPosition;

    public ModifierOptionsSpinnerAdapter(List<Option> modifierOptions, String hint, int defaultPosition) {
        this.modifierOptions = modifierOptions;
        this.hint = hint;
        this.defaultPosition = defaultPosition;
    }

    /**
     * Ids are list positions, so they are not stable across changes to the option list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return modifierOptions.get(position);
    }

    @Override
    public int getCount() {
        return modifierOptions.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_option, parent, false);
        }

        Option option = (Option) getItem(position);

        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView price = (TextView) convertView.findViewById(R.id.price);
        // selected is inherited from AbstractLabelledSpinnerAdapter; while it is false the closed
        // spinner shows the hint text instead of an option.
        if (!selected) {
            title.setText(hint);
            title.setTextColor(parent.getContext().getResources().getColor(android.R.color.secondary_text_dark));
            price.setText("");
        } else {
            title.setText(option.getTitle());
            // Extra price is shown only when above zero, formatted by CurrencyUtils with a leading
            // "+ ".
            price.setText(option.getPrice() > 0.0 ? String.format("+ %s", CurrencyUtils.getFormattedCurrencyValue(parent.getResources(), option.getPrice())) : "");

            // Example: with defaultPosition 0, choosing position 2 colours the text with
            // branding_titleBarColour, and returning to 0 restores black.
            int textColor = parent.getContext().getResources().getColor(android.R.color.black);
            if (position != defaultPosition) {
                textColor = parent.getContext().getResources().getColor(R.color.branding_titleBarColour);
            }

            title.setTextColor(textColor);
            price.setTextColor(textColor);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_option, parent, false);
        }

        Option option = (Option) getItem(position);

        // Padding is set on every call, because convertView may be a recycled row.
        int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.default_margin_small);
        convertView.setPadding(padding, padding, padding, padding);

        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView price = (TextView) convertView.findViewById(R.id.price);

        title.setText(option.getTitle());
        price.setText(option.getPrice() > 0.0 ? String.format("+ %s", CurrencyUtils.getFormattedCurrencyValue(parent.getResources(), option.getPrice())) : "");
        return convertView;
    }
}
