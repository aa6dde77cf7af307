/*
 * Shows a menu as tabs with one page per category, and each page lists that category's products
 * for picking a favourite. The outer fragment reads the Menu from its arguments in initUI and
 * gives it to MenuCategoriesPagerAdapter. That adapter creates a FavouritesMenuCategoryFragment
 * for each position, carrying only that category's product list. Each page builds its own
 * AddFavouritesComponent when attached, so its presenter and navigation callback exist before
 * onCreateView connects list clicks to the presenter.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class AddFavouritesFragment extends BaseFragment {

    @Bind(R.id.categoriesTabs)
    protected TabLayout categoriesTabs;
    @Bind(R.id.categoriesViewPager)
    protected ViewPager categoriesViewPager;

    public AddFavouritesFragment() {

    }

    /**
     * The menu travels in the arguments bundle rather than a field. It is therefore still there
     * when the system recreates the fragment through the empty constructor.
     */
    public static AddFavouritesFragment newInstance(Menu menu) {
        AddFavouritesFragment fragment = new AddFavouritesFragment();

        Bundle args = new Bundle();
        args.putSerializable("menu", menu);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getCustomTag() {
        return "fragAddFavourites";
    }

    @Override
    protected void createFragmentComponent() {

    }

    @Override
    protected String getFragmentTitle() {
        return "ADD A FAVOURITE";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_favourite;
    }

    @Override
    protected void initUI() {
        // The child fragment manager is used because the page fragments are nested inside this
        // fragment. The adapter is set before setupWithViewPager so the tabs can take their labels
        // from getPageTitle.
        categoriesViewPager.setAdapter(new MenuCategoriesPagerAdapter(getChildFragmentManager(), getMenu()));
        categoriesTabs.setupWithViewPager(categoriesViewPager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ((PreOrderActivityComponent) getActivityComponent()).inject(this);
    }

    private Menu getMenu() {
        // Reads back the Menu that newInstance stored, so the "menu" key must match in both
        // places.
        return (Menu) getArguments().getSerializable("menu");
    }

    /**
     * Page count, titles and page fragments all index the same menu.getCategories() list. Position
     * 0 is therefore the first category's tab, title and product page.
     */
    public class MenuCategoriesPagerAdapter extends FragmentStatePagerAdapter {

        private final Menu menu;

        public MenuCategoriesPagerAdapter(FragmentManager fm, Menu menu) {
            super(fm);

            this.menu = menu;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives only its own category's products.
            return FavouritesMenuCategoryFragment.newInstance(menu.getCategories().get(position).getCustomizableProducts());
        }

        @Override
        public int getCount() {
            return menu.getCategories().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return menu.getCategories().get(position).getTitle();
        }
    }

    /**
     * Page for one category that lists its products. It implements the view contract, so the
     * presenter injected into it calls back into this fragment for navigation and errors.
     */
    public static class FavouritesMenuCategoryFragment extends Fragment implements AddFavouritesContract.View {

        @Inject
        AddFavouritesContract.Presenter presenter;

        @Inject
        NavigationCallback navigationCallback;

        @Bind(R.id.menuItemsList)
        protected RecyclerView menuItemsList;

        public FavouritesMenuCategoryFragment() {

        }

        public static FavouritesMenuCategoryFragment newInstance(List<CustomizableProduct> products) {
            FavouritesMenuCategoryFragment fragment = new FavouritesMenuCategoryFragment();

            Bundle args = new Bundle();
            // This cast throws unless the list passed in is itself Serializable, for example an
            // ArrayList. getProducts casts it back under the same "products" key.
            args.putSerializable("products", (Serializable) products);
            fragment.setArguments(args);

            return fragment;
        }

        private List<CustomizableProduct> getProducts() {
            return (List<CustomizableProduct>) getArguments().getSerializable("products");
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            // Builds a fresh component on each attach and passes this fragment as the contract
            // view through AddFavouritesModule. Injection has to finish here, because onCreateView
            // uses presenter.
            DaggerAddFavouritesComponent.builder()
                    .preOrderActivityComponent(getActivityComponent())
                    .addFavouritesModule(new AddFavouritesModule(this))
                    .build()
                    .inject(this);
        }

        private PreOrderActivityComponent getActivityComponent() {
            // Both casts assume the host is a BaseActivity whose component is a
            // PreOrderActivityComponent, and they throw otherwise.
            return (PreOrderActivityComponent) ((BaseActivity)getActivity()).getActivityComponent();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.preorder_menu, container, false);
            ButterKnife.bind(this, rootView);

            menuItemsList.setHasFixedSize(true);
            menuItemsList.setLayoutManager(new LinearLayoutManager(getContext()));
            // Clicks go through the presenter rather than straight to navigation. The presenter
            // uses the product's customisable flag to choose between opening a screen and adding
            // the product directly.
            menuItemsList.setAdapter(new AddFavouritesAdapter(getProducts(), new AddFavouritesAdapter.OnProductClickedListener() {
                @Override
                public void onProductClicked(CustomizableProduct product) {
                    presenter.handleProductClicked(product);
                }
            }));

            return rootView;
        }

        @Override
        public void openCustomizeFavouriteScreen(CustomizableProduct customizableProduct) {
            navigationCallback.loadCustomizeFavouriteFragment(customizableProduct, false);
        }

        @Override
        public void showUpdateFavouritesError(String errorMessage) {
            // The child fragment manager makes the dialog belong to this page fragment.
            UIUtils.showErrorDialog(errorMessage, getChildFragmentManager());
        }
    }

}
