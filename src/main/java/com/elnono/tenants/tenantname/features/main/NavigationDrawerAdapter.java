/*
 * Shows the drawer's menu items as RecyclerView rows, one per MenuItem in the list, alternating
 * two branding background colours. Tapping a row calls the callback stored in that row's own item
 * and passes the item back, so whoever built the items decides where a click is routed.
 */
package com.elnono.tenants.tenantname.features.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;

import java.util.List;

public class NavigationDrawerAdapter
        extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; the item count and each bound row read it directly.
     */
    private List<MenuItem> menuItems;

    public NavigationDrawerAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drawer_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final MenuItem item = menuItems.get(position);
        viewHolder.title.setText(item.title);
        viewHolder.icon.setText(item.icon);
        // Even positions get the dark colour and odd ones the light, so rows 0 and 2 are dark and
        // row 1 is light.
        viewHolder.setBackgroundColor(
                ContextCompat.getColor(context, position % 2 == 0
                        ? R.color.branding_drawerDark
                        : R.color.branding_drawerLight));
        // A new listener is set on each bind and captures this position's item, so a recycled row
        // calls back with the item it currently shows.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A MenuItem built with a null callback would throw here when tapped.
                item.clickListener.onMenuItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * Holds one drawer entry; only type and url are read outside the adapter, and the icon string
     * is displayed as TextView text.
     */
    public static class MenuItem {
        private String type;
        private String title;
        private String icon;
        private String url;
        private MenuItemDataSource.MenuItemClickedCallback clickListener;

        public MenuItem(String type, String title, String icon, String url,
                MenuItemDataSource.MenuItemClickedCallback clickListener) {
            this.type = type;
            this.title = title;
            this.icon = icon;
            this.url = url;
            this.clickListener = clickListener;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.icon)
        protected TextView icon;
        @Bind(R.id.title)
        protected TextView title;
        /**
         * Kept so the background colour and click listener apply to the whole row, not only its
         * labels.
         */
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }

        public void setBackgroundColor(int color) {
            view.setBackgroundColor(color);
        }

        public void setOnClickListener(View.OnClickListener clickListener) {
            view.setOnClickListener(clickListener);
        }
    }
}
