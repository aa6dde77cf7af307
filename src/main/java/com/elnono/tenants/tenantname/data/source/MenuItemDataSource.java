/*
 * Builds navigation drawer items from the menuItems string-array resource. Each entry is split on
 * semicolons into type, title, icon resource name and URL. The icon name is resolved to a string
 * resource at runtime by name, and an empty icon or title is filled from built-in defaults for
 * four known types. Every item carries the caller's click callback.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.Context;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.NavigationDrawerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MenuItemDataSource {

    private final Resources resources;
    /**
     * Used only for its package name when icon resources are looked up by name.
     */
    private final Context context;

    public interface MenuItemClickedCallback {
        void onMenuItemClicked(NavigationDrawerAdapter.MenuItem menuItem);
    }

    @Inject
    MenuItemDataSource(Resources resources, Context context) {
        this.resources = resources;
        this.context = context;
    }

    public List<NavigationDrawerAdapter.MenuItem> getMenuItems(MenuItemClickedCallback menuItemClickedCallback) {
        List<NavigationDrawerAdapter.MenuItem> menuItems = new ArrayList<>();

        String[] menuItemsStrings = resources.getStringArray(R.array.menuItems);

        for (String menuItemString : menuItemsStrings) {
            String[] menuItemValues = menuItemString.split(";");

            String menuItemType = menuItemValues[0];
            String menuItemTitle = (menuItemValues.length > 1) ? menuItemValues[1] : "";
            // Hyphens become underscores because Android resource names cannot contain hyphens, so
            // "my-icon" is looked up as my_icon.
            String menuItemIconString = (menuItemValues.length > 2) ? menuItemValues[2].replaceAll("-", "_") : "";
            String menuItemUrl = (menuItemValues.length > 3) ? menuItemValues[3] : "";

            // getIdentifier returns 0 when no string resource has that name, and the icon is then
            // left empty.
            int menuItemIconId = resources.getIdentifier(menuItemIconString, "string", context.getPackageName());
            String menuItemIcon = (menuItemIconId != 0) ? resources.getString(menuItemIconId) : "";

            // HOME is matched ignoring case, the other types only in exact upper case; any other
            // type with no resolvable icon keeps an empty icon.
            if (menuItemIcon.isEmpty()) {
                if (menuItemType.equalsIgnoreCase("HOME")) {
                    menuItemIcon = resources.getString(R.string.sli_home);
                } else if (menuItemType.equals("LOCATIONS")) {
                    menuItemIcon = resources.getString(R.string.sli_location);
                } else if (menuItemType.equals("REWARDS")) {
                    menuItemIcon = resources.getString(R.string.sli_gift);
                } else if (menuItemType.equals("REFERRAL")) {
                    menuItemIcon = resources.getString(R.string.sli_thumbs_up);
                }
            }

            // The same type-based defaults apply to a missing title, so an entry of just "REWARDS"
            // yields the menu_rewards string and the sli_gift icon.
            if (menuItemTitle.isEmpty()) {
                if (menuItemType.equalsIgnoreCase("HOME")) {
                    menuItemTitle = resources.getString(R.string.menu_home);
                } else if (menuItemType.equals("LOCATIONS")) {
                    menuItemTitle = resources.getString(R.string.menu_locations);
                } else if (menuItemType.equals("REWARDS")) {
                    menuItemTitle = resources.getString(R.string.menu_rewards);
                } else if (menuItemType.equals("REFERRAL")) {
                    menuItemTitle = resources.getString(R.string.menu_referral);
                }
            }

            NavigationDrawerAdapter.MenuItem menuItem = new NavigationDrawerAdapter.MenuItem(menuItemType, menuItemTitle, menuItemIcon, menuItemUrl, menuItemClickedCallback);
            menuItems.add(menuItem);
        }

        return menuItems;
    }

}
