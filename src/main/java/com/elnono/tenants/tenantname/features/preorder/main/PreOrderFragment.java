/*
 * Shows a location's pre-order menu as tabbed pages with a basket summary bar, acting as the view
 * side of PreOrderContract. It is created through newInstance with a serialized Location in its
 * arguments, and dependency injection supplies the presenter, which onStart asks to push the
 * basket and fetch the menu. The presenter calls back into updateWithMenu and updateWithBasket.
 * The menu is kept in locationMenu and saved with instance state so a recreated fragment can
 * rebuild its tabs. Bus events for adding and removing products are forwarded to the presenter.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.elnono.tenants.tenantname.features.preorder.favourites.list.FavouritesFragment;
import com.elnono.tenants.tenantname.features.preorder.menu.MenuCategoryFragment;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.products.Menu;

import javax.inject.Inject;

public class PreOrderFragment extends BaseFragment implements PreOrderContract.View {

    @Inject
    PreOrderContract.Presenter presenter;

    @Bind(R.id.menuSectionsPager)
    protected ViewPager menuSectionsPager;

    @Bind(R.id.menuSectionsTabStrip)
    protected TabLayout menuSectionsTabStrip;

    @Bind(R.id.orderFromTitle)
    protected TextView orderFromTitle;

    @Bind(R.id.estimatedTime)
    protected TextView estimatedTime;

    @Bind(R.id.basketBottomBar)
    protected View basketBottomBar;

    @Bind(R.id.itemCount)
    protected TextView basketItemCount;

    @Bind(R.id.totalValue)
    protected TextView basketTotalValue;

    /**
     * These keys are used for the fragment arguments (location) and the saved instance state
     * (menu).
     */
    private static final String ARG_LOCATION = "location";
    private static final String ARG_MENU = "menu";
    /**
     * Holds the last menu from the presenter or from saved state, and is null until one arrives.
     * The presenter reads it through getMenu to decide whether to show a loading dialog.
     */
    private Menu locationMenu;

    // FRAGMENT LIFECYCLE CALLBACKS

    public static PreOrderFragment newInstance(final Location location) {
        // The Location is stored as a Serializable argument, and getLocation reads it back from
        // there each time it is needed.
        final PreOrderFragment fragment = new PreOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getCustomTag() {
        return "fragPreOrder";
    }

    @Override
    protected String getFragmentTitle() {
        return "PRE-ORDER";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the menu, even when null, so a recreated fragment can redraw without waiting for
        // the network.
        outState.putSerializable(ARG_MENU, locationMenu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The containsKey check leaves locationMenu untouched on first creation, when there is no
        // saved state.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MENU)) {
            locationMenu = (Menu) savedInstanceState.getSerializable(ARG_MENU);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        // Needs the arguments set by newInstance, because getLocation reads the Location from
        // them.
        orderFromTitle.setText(String.format("Order from %s", getLocation().getTitle()));
        // The range comes from two integer resources; for example, values 10 and 15 render as "in
        // 10-15 minutes".
        estimatedTime.setText(String.format("What would you like to collect in %d-%d minutes?",
                getResources().getInteger(R.integer.preorder_readyPeriodStart),
                getResources().getInteger(R.integer.preorder_readyPeriodEnd)));
        menuSectionsTabStrip.setSelectedTabIndicatorColor(getResources().getColor(R.color.branding_titleBarColour));
        // A restored menu is drawn at once; otherwise the tabs stay empty until the presenter
        // delivers a menu.
        if (locationMenu != null) {
            updateWithMenu(locationMenu);
        }
    }

    @Override
    protected void createFragmentComponent() {
        // Builds the fragment component on the activity's component, whose result must be a
        // PreOrderActivityComponent or the cast fails. PreOrderModule(this) makes this fragment
        // the contract View that is handed to the presenter.
        DaggerPreOrderComponent
                .builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .preOrderModule(new PreOrderModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preorder;
    }

    private Location getLocation() {
        return (Location) getArguments().getSerializable(ARG_LOCATION);
    }

    // LIFECYCLE CALLBACKS

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the basket is re-sent and the menu is requested again each time.
        presenter.start();
    }

    // LISTENERS

    @OnClick(R.id.viewBasketButton)
    protected void onBasketClicked() {
        presenter.handleBasketClicked();
    }

    // CONTRACT

    @Override
    public void openBasketDetailsScreen(PreorderBasket basket) {
        // Passes the basket together with the argument location to the navigation callback.
        navigationCallback.loadViewBasketFragment(basket, getLocation());
    }

    @Override
    public void updateWithMenu(Menu menu) {
        // The menu is stored before the isAdded check, so a menu that arrives while the fragment
        // is detached is still kept for saving and for initUI.
        locationMenu = menu;
        if (isAdded()) {
            // A new adapter replaces all pages. Every page shares the presenter's single basket
            // instance.
            menuSectionsPager.setAdapter(new MenuSectionsPagerAdapter(getChildFragmentManager(), locationMenu, presenter.getBasket()));
            menuSectionsTabStrip.setupWithViewPager(menuSectionsPager);
            // With three or more categories there are four or more tabs counting Favourites, and
            // the tabs scroll; otherwise the tab mode is left unchanged.
            if (locationMenu.getCategories().size() > 2) {
                menuSectionsTabStrip.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
    }

    @Override
    public void updateWithBasket(PreorderBasket basket) {
        // An empty basket hides the bar, and the count and total are refreshed only when the bar
        // is shown.
        if (basket.isEmpty()) {
            basketBottomBar.setVisibility(View.GONE);
        } else {
            basketBottomBar.setVisibility(View.VISIBLE);
            basketItemCount.setText(String.valueOf(basket.getItemCount()));
            basketTotalValue.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(), basket.getValue()));
        }
    }

    @Override
    public void navigateBack() {
        // The presenter calls this when the loading dialog is cancelled, and it acts like a system
        // back press.
        getActivity().onBackPressed();
    }

    @Override
    public Menu getMenu() {
        return locationMenu;
    }

    @Override
    public void showMenuError(String message) {
        showErrorDialog(message);
    }

    @Override
    public String getLocationId() {
        return getLocation().get_id();
    }

    @Subscribe
    public void addProductToBasket(PepperEventBus.AddItemToBasket event) {
        // The event's isFavourite flag tells the presenter which basket list to change.
        presenter.addBasketItem(event.product, event.isFavourite);
    }

    @Subscribe
    public void removeProductFromBasket(PepperEventBus.RemoveProductFromBasket event) {
        presenter.removeBasketItem(event.product, event.isFavourite);
    }

    /**
     * Page 0 is Favourites, followed by one page per category, so page positions run one ahead of
     * category indexes.
     */
    public class MenuSectionsPagerAdapter extends FragmentStatePagerAdapter {

        private final Menu menu;
        private final PreorderBasket basket;

        public MenuSectionsPagerAdapter(FragmentManager fm, Menu menu, PreorderBasket basket) {
            super(fm);
            this.menu = menu;
            this.basket = basket;
        }

        /**
         * For pos 2, returns a MenuCategoryFragment built from the products of category index 1.
         * FragmentStatePagerAdapter may call this again to recreate a page whose fragment was
         * destroyed.
         */
        @Override
        public Fragment getItem(int pos) {
            // Start with favourites - all others are menu categories
            return pos == 0 ? FavouritesFragment.newInstance(menu, basket) : MenuCategoryFragment.newInstance(menu.getCategories().get(pos - 1).getCustomizableProducts(), basket);
        }

        @Override
        public int getCount() {
            // For example, 3 categories give 4 pages.
            return menu.getCategories().size() + 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 1 shows the title of category index 0.
            return position == 0 ? "Favourites" : menu.getCategories().get(position - 1).getTitle();
        }
    }

}
