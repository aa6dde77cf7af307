/*
 * Shows one menu category's products as a vertical list and leaves the selection logic to an
 * injected presenter. newInstance stores the product list and the basket as serializable
 * arguments. When initUI calls start, the presenter reads them back through
 * getMenuCategoryProducts and getBasket, then calls updateWithProducts to install the adapter.
 * createFragmentComponent has to run before initUI, because it injects the presenter field that
 * initUI dereferences. A row tap goes to the presenter, which then opens the customise screen
 * through the navigation callback or asks for refreshProductList.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MenuCategoryFragment extends BaseFragment implements MenuCategoryContract.View {

    @Inject
    MenuCategoryContract.Presenter presenter;

    @Bind(R.id.menuItemsList)
    protected RecyclerView menuItemsList;

    public MenuCategoryFragment() {
    }

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList, or this cast throws ClassCastException.
     */
    public static MenuCategoryFragment newInstance(List<CustomizableProduct> productsInCategory, PreorderBasket preorderBasket) {
        MenuCategoryFragment fragment = new MenuCategoryFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable("products", (Serializable) productsInCategory);
        arguments.putSerializable("basket", preorderBasket);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getCustomTag() {
        return "fragMenuCategory";
    }

    @Override
    protected String getFragmentTitle() {
        return null;
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override
    protected void initUI() {
        // The presenter field is only non-null after createFragmentComponent has injected it.
        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        // The activity component supplies shared dependencies. MenuCategoryModule binds this
        // fragment as the view, and inject fills the presenter and the base fields.
        DaggerMenuCategoryComponent
            .builder()
            .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
            .menuCategoryModule(new MenuCategoryModule(this))
            .baseFragmentModule(new BaseFragmentModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.preorder_menu;
    }

    @Override
    public List<CustomizableProduct> getMenuCategoryProducts() {
        // Reads back the list stored under "products" by newInstance. A fragment built with the
        // bare constructor has no arguments, so getArguments returns null here.
        return (List<CustomizableProduct>) getArguments().getSerializable("products");
    }

    @Override
    public PreorderBasket getBasket() {
        return (PreorderBasket) getArguments().getSerializable("basket");
    }

    @Override
    public void updateWithProducts(List<CustomizableProduct> products) {
        // Each call installs a new adapter around the given list. Earlier adapter state, such as a
        // row in remove mode, is dropped.
        menuItemsList.setHasFixedSize(true);
        menuItemsList.setLayoutManager(new LinearLayoutManager(getContext()));
        menuItemsList.setAdapter(new MenuItemsAdapter(getContext(), products, new MenuItemsAdapter.OnProductClickedListener() {
            @Override
            public void onProductClicked(CustomizableProduct product) {
                presenter.handleProductClicked(product);
            }
        }, eventBus));
    }

    @Override
    public void openCustomizeProductScreen(CustomizableProduct product) {
        // navigationCallback is an inherited field filled by the members injector, so it is set
        // once inject has run.
        navigationCallback.loadCustomizeBasketItemFragment(product);
    }

    @Override
    public void refreshProductList() {
        // Before updateWithProducts has run there is no adapter, and the refresh is skipped.
        if (menuItemsList.getAdapter() != null) {
            menuItemsList.getAdapter().notifyDataSetChanged();
        }
    }

}
