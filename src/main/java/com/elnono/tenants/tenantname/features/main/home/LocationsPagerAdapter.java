/*
 * Supplies the home location carousel pages. Each page shows a location's banner, title and
 * address, and reports banner taps to the listener. The presenter replaces the list through
 * updateLocations. A flag makes getItemPosition return POSITION_NONE only after such an update, so
 * that the pager rebuilds its pages. Instantiating the last page clears the flag again, and
 * ordinary pager calls then keep the existing views.
 */
package com.elnono.tenants.tenantname.features.main.home;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationsPagerAdapter extends PagerAdapter {

    public interface OnLocationClickedListener {
        void onLocationClicked(Location location);
    }

    private final List<Location> locations;
    private final OnLocationClickedListener onLocationClickedListener;
    /**
     * True only between updateLocations and the instantiation of the last page. While it is true,
     * getItemPosition forces the pager to recreate its pages.
     */
    private boolean shouldUpdateViews;

    public LocationsPagerAdapter(@NonNull OnLocationClickedListener onLocationClickedListener) {
        shouldUpdateViews = false;
        this.locations = new ArrayList<>();
        this.onLocationClickedListener = onLocationClickedListener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        // Inflated without attaching, then added to the collection explicitly, which matches
        // destroyItem removing it again.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.page_location, collection, false);
        ImageView locationBanner = (ImageView) layout.findViewById(R.id.imageView);
        TextView locationTitle = (TextView) layout.findViewById(R.id.title);
        TextView locationAddress = (TextView) layout.findViewById(R.id.address);

        final Location location = getLocation(position);

        String url = LocationUtils.getLocationBannerUrl(location);
        Picasso.with(collection.getContext())
                .load(url)
                .into(locationBanner);

        locationBanner.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocationClickedListener.onLocationClicked(location);
            }
        });

        locationTitle.setText(location.getTitle());
        locationAddress.setText(location.getAddress().getSummary());
        collection.addView(layout);

        // For example, with 3 locations, building page 2 clears the flag.
        if (position == getCount()-1) {
            //We disable full view updates until we receive an update from the presenter
            shouldUpdateViews = false;
        }

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return this.locations.size();
    }

    @Override
    public int getItemPosition(Object object)   {
        //Since we don't know when the viewpager will finish pushing new data, we only inform
        // that view data needs to change once we receive a real call from the presenter
        return shouldUpdateViews ? POSITION_NONE:POSITION_UNCHANGED;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Replaces the contents of the same list instance, so any reference from getShowingLocations
     * sees the new data.
     */
    public void updateLocations(List<Location> locations) {
        this.locations.clear();
        this.locations.addAll(locations);
        shouldUpdateViews = true;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Location> getShowingLocations() {
        return locations;
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public Location getLocation(int position) {
        return position < locations.size() ? locations.get(position) : null;
    }
}
