/*
 * Hosts the favourites list screen. It is created with a menu and basket stored as serialized
 * arguments, builds its injector from the activity's component, and has the injected presenter
 * start when the UI is set up. The presenter then either shows the list through
 * FavouriteItemsAdapter or shows the empty state, and the adapter's add and remove events go back
 * to the presenter. Navigation to the edit and add screens goes through the inherited navigation
 * callback, which receives the current menu.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

import java.util.List;

import javax.inject.Inject;

public class FavouritesFragment extends BaseFragment implements FavouritesContract.View {

    /**
     * Null until createFragmentComponent injects it; initUI and the click handlers depend on that
     * injection having happened.
     */
    @Inject FavouritesContract.Presenter presenter;

    @Bind(R.id.favouritesList) protected RecyclerView favouritesList;
    @Bind(R.id.fab) protected FloatingActionButton floatingActionButton;
    @Bind(R.id.addNewFavouriteText) protected TextView addNewFavouriteText;
    @Bind(R.id.addNewFavouriteArrow) protected ImageView addNewFavouriteArrow;

    /**
     * getMenu and getBasket read these values back under the same keys, "menu" and "basket".
     */
    public static FavouritesFragment newInstance(Menu menu, PreorderBasket basket) {
        FavouritesFragment fragment = new FavouritesFragment();

        Bundle args = new Bundle();
        args.putSerializable("menu", menu);
        args.putSerializable("basket", basket);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getCustomTag() {
        return "fragFavourites";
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
    public Menu getMenu() {
        // Reads the menu that newInstance stored; a fragment created without those arguments has
        // none to return.
        return (Menu) getArguments().getSerializable("menu");
    }

    @Override
    public PreorderBasket getBasket() {
        return (PreorderBasket) getArguments().getSerializable("basket");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.preorder_favourites;
    }

    @Override
    protected void initUI() {
        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        // The activity component is cast to PreOrderActivityComponent, so any other component type
        // throws ClassCastException.
        DaggerFavouritesComponent.builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .favouritesModule(new FavouritesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void updateWithFavourites(List<CustomizableProduct> favourites) {
        // A new adapter is built on every call, so each presenter update redraws the list from the
        // given favourites.
        favouritesList.setHasFixedSize(true);
        favouritesList.setLayoutManager(new LinearLayoutManager(getContext()));
        favouritesList.setAdapter(new FavouriteItemsAdapter(getContext(), favourites, new FavouriteItemsAdapter.OnFavouriteModifiedListener() {
            @Override
            public void onFavouriteAdded(CustomizableProduct product) {
                presenter.handleFavouriteAdded(product);
            }

            @Override
            public void onFavouriteRemoved(CustomizableProduct product) {
                presenter.handleFavouriteRemoved(product);
            }
        }));

        // Shows the list, hides the add-favourite hint and sets the edit icon on the fab;
        // updateWithEmptyFavourites does the reverse.
        favouritesList.setVisibility(View.VISIBLE);
        addNewFavouriteText.setVisibility(View.GONE);
        addNewFavouriteArrow.setVisibility(View.GONE);
        floatingActionButton.setImageResource(R.drawable.ic_edit_white);
    }

    @Override
    public void updateWithEmptyFavourites() {
        favouritesList.setVisibility(View.GONE);
        addNewFavouriteText.setVisibility(View.VISIBLE);
        addNewFavouriteArrow.setVisibility(View.VISIBLE);
        floatingActionButton.setImageResource(R.drawable.ic_add_white);
    }

    @Override
    public void openEditFavouritesScreen() {
        navigationCallback.loadEditFavouritesFragment(getMenu());
    }

    @Override
    public void openAddFavouritesScreen() {
        navigationCallback.loadAddFavouritesFragment(getMenu());
    }

    /**
     * The view binder attaches this handler to the fab through a debouncing listener.
     */
    @OnClick(R.id.fab)
    protected void onFloatingButtonClicked() {
        presenter.handleFloatingButtonClicked();
    }
}
