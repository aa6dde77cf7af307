/*
 * Shows one section per modifier of a product. Modifiers that allow multiple selection get a title
 * and a nested checkbox list, and all others get a labelled spinner. Both kinds write selections
 * straight into the modifier's Option objects and then call the one OnProductModifiedListener. The
 * spinner lists a "No selection" entry first when the modifier allows no selection, and the
 * helpers shift positions by one to match.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.labelledspinner.LabelledSpinner;
import com.dorvono.peppersdk.model.products.Modifier;
import com.dorvono.peppersdk.model.products.Option;

import java.util.ArrayList;
import java.util.List;

public class ModifierSectionsAdapter extends RecyclerView.Adapter {
    /**
     * getItemViewType returns only these two values, so the null holder case in onCreateViewHolder
     * is not reached.
     */
    private static final int TYPE_DROP_DOWN = 0;
    private static final int TYPE_MULTI_SELECT = 1;

    private final List<Modifier> modifiers;
    private final OnProductModifiedListener onProductModifiedListener;
    private final Context context;

    public ModifierSectionsAdapter(Context context, List<Modifier> modifiers, OnProductModifiedListener onProductModifiedListener) {
        this.context = context;
        this.modifiers = modifiers;
        this.onProductModifiedListener = onProductModifiedListener;

        // Stable ids come from each modifier's getId, so modifier ids must be unique within the
        // list for RecyclerView to keep the right rows.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return modifiers.size();
    }

    @Override
    public long getItemId(int position) {
        return modifiers.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view;

        switch (viewType) {
            case TYPE_DROP_DOWN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_modifier, parent, false);
                viewHolder = new DropDownViewHolder(view);
                break;
            case TYPE_MULTI_SELECT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_modifier, parent, false);
                viewHolder = new MultiSelectViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int modifierPosition) {
        final Modifier modifier = modifiers.get(modifierPosition);

        switch (viewHolder.getItemViewType()) {
            case TYPE_DROP_DOWN:
                final DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) viewHolder;

                dropDownViewHolder.optionsSpinner.setHasNoneOption(modifier.allowsNoSelection());
                dropDownViewHolder.optionsSpinner.setLabelText(modifier.getTitle());
                // getSelectedPosition is used both as the adapter's default position, which
                // controls the text colour, and as the spinner's initial selection, so the two
                // match when the section is first shown.
                dropDownViewHolder.optionsSpinner.setSpinnerAdapter(new ModifierOptionsSpinnerAdapter(getModifierOptions(modifier), modifier.getTitle(), getSelectedPosition(modifier)), getSelectedPosition(modifier));
                // When a spinner item is chosen, the option selections are updated first and the
                // listener is called only afterwards, so the presenter reads the new state.
                dropDownViewHolder.optionsSpinner.setOnItemSelectedListener(new LabelledSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int optionPosition) {
                        singleSelectOption(modifierPosition, optionPosition);
                        if (onProductModifiedListener != null) {
                            onProductModifiedListener.onProductModified();
                        }
                    }
                });

                break;
            case TYPE_MULTI_SELECT:
                MultiSelectViewHolder multiSelectViewHolder = (MultiSelectViewHolder) viewHolder;
                multiSelectViewHolder.title.setText(modifier.getTitle());
                // Each bind replaces the nested list's layout manager and adapter, so a recycled
                // section shows only the options of its current modifier.
                multiSelectViewHolder.optionsList.setHasFixedSize(true);
                multiSelectViewHolder.optionsList.setLayoutManager(new LinearLayoutManager(context));
                multiSelectViewHolder.optionsList.setAdapter(new ModifierOptionsMultiSelectAdapter(modifier.getOptions(), onProductModifiedListener));
                break;
        }

    }

    /**
     * Selects the option whose index in the modifier's own option list equals optionPosition and
     * deselects all the others; an optionPosition outside that list leaves every option
     * deselected.
     */
    private void singleSelectOption(int modifierPosition, int optionPosition) {
        List<Option> options = modifiers.get(modifierPosition).getOptions();

        for (Option option : options) {
            // indexOf returns the index of the first option equal to this one.
            option.setSelected(options.indexOf(option) == optionPosition ? true : false);
        }
    }

    /**
     * Builds a new list rather than changing the modifier's own list; the "No selection" entry is
     * a fresh Option that belongs to no modifier.
     */
    private List<Option> getModifierOptions(Modifier modifier) {
        List<Option> options = new ArrayList<>();

        if (modifier.allowsNoSelection()) {
            Option noSelectionOption = new Option();
            noSelectionOption.setTitle("No selection");
            options.add(noSelectionOption);
        }

        options.addAll(modifier.getOptions());

        return options;
    }

    /**
     * Maps the first selected option to its spinner position, adding one when a "No selection"
     * entry is placed in front. Example: options A, B, C with B selected and no selection allowed
     * gives 1 + 1 = 2, which is B in "No selection", A, B, C. With nothing selected it returns 0,
     * which is "No selection" when that is allowed and A otherwise.
     */
    private int getSelectedPosition(Modifier modifier) {
        int position = 0;

        for (Option option : modifier.getOptions()) {
            if (option.getSelected()) {
                position = modifier.getOptions().indexOf(option);
                if (modifier.allowsNoSelection()) {
                    position++;
                }
                break;
            }
        }

        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A modifier that allows multiple selection always gets the checkbox layout, whether or
        // not it also allows no selection.
        return modifiers.get(position).allowsMultipleSelection() ? TYPE_MULTI_SELECT : TYPE_DROP_DOWN;
    }

    interface OnProductModifiedListener {
        void onProductModified();
    }

    protected static class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        protected
        TextView title;
        @Bind(R.id.optionsList)
        protected
        RecyclerView optionsList;

        public MultiSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected static class DropDownViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.spinner)
        protected LabelledSpinner optionsSpinner;

        public DropDownViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
