/*
 * Shows Location objects in a RecyclerView, one row per location with a title and an address line.
 * updateLocations replaces both the shown list and the favourites list, then refreshes every row.
 * Binding formats the address, stars a row when its id matches a favourite, and forwards taps to
 * the optional listener.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter keeps its own copies of the lists, so later changes to a caller's list do not
     * appear until updateLocations is called again.
     */
    private final List<Location> showingLocations = new ArrayList<>();
    private final List<Location> favouriteLocations = new ArrayList<>();
    /**
     * Optional: while null, taps on rows are ignored.
     */
    private OnLocationSelectedListener onLocationSelectedListener;

    public LocationsAdapter(Context context) {
        this.context = context;
    }

    protected interface OnLocationSelectedListener {
        void onLocationSelected(Location location);
    }

    public void setOnLocationSelectedListener(OnLocationSelectedListener onLocationSelectedListener) {
        this.onLocationSelectedListener = onLocationSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.locations_list_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Location location = showingLocations.get(position);
        String address = location.getAddress().getSummary();

        // The distance suffix is added only when the location carries a distance. The value shown
        // comes from LocationUtils and is rounded to a whole number by %.0f, so an address "A", a
        // distance of 2.4 and a unit string "km" give "A | 2km".
        if(location.getDistance() != null) {
            address = String.format("%s | %.0f%s", address, LocationUtils.getDistanceFromLocation(context, location), context.getResources().getString(R.string.region_distanceUnit));
        }

        viewHolder.address.setText(address);
        viewHolder.title.setText(location.getTitle());

        // Holders are recycled, so any star left over from a previously bound favourite must be
        // cleared before the favourite check runs.
        viewHolder.title.setCompoundDrawables(null, null, null, null);
        //Check whether locations is a favourite location, if so show star icon
        for (Location loc : favouriteLocations) {
            // The match is by id, not by object identity, so a favourite fetched separately still
            // stars the row. The scan is linear, and it stops at the first match.
            if (loc.get_id().equals(location.get_id())) {
                viewHolder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.stock_favourite_star), null);
                viewHolder.title.setCompoundDrawablePadding(10);
                break;
            }
        }

        // A new listener is attached on every bind, capturing this row's location. The listener
        // field is read at click time, so setting it after binding still takes effect.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLocationSelectedListener != null) {
                    onLocationSelectedListener.onLocationSelected(location);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return showingLocations.size();
    }


    /**
     * Both lists are cleared and refilled, so both arguments must be non-null.
     * notifyDataSetChanged then rebinds every visible row, which also refreshes the stars.
     */
    public void updateLocations(List<Location> newLocations, List<Location> newFavourites) {
        showingLocations.clear();
        showingLocations.addAll(newLocations);

        favouriteLocations.clear();
        favouriteLocations.addAll(newFavourites);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills title and address from the row view through the matching ViewBinder;
     * view is kept so click listeners can be attached to the whole row.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title) protected TextView title;
        @Bind(R.id.address) protected TextView address;

        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }

        public void setOnClickListener(View.OnClickListener clickListener) {
            view.setOnClickListener(clickListener);
        }
    }


}
