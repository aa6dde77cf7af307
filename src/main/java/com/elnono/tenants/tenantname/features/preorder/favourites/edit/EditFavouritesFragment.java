/*
 * Hosts the edit-favourites list. createFragmentComponent injects the presenter plus the
 * base-class navigation callback, event bus and storage helper. initUI prepares the RecyclerView
 * and starts the presenter, and the View methods let the presenter navigate, report errors and
 * replace the list. User actions flow the other way, from the floating button and from each
 * adapter row into the presenter's handle methods.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

import java.util.List;

import javax.inject.Inject;

public class EditFavouritesFragment extends BaseFragment implements EditFavouritesContract.View {

    @Inject
    EditFavouritesContract.Presenter presenter;

    @Bind(R.id.favouritesList)
    protected RecyclerView favouritesList;

    /**
     * The menu is stored under the key "menu", which getMenu reads back, so both must use the same
     * key, and Menu must be Serializable.
     */
    public static EditFavouritesFragment newInstance(final Menu menu) {
        final EditFavouritesFragment fragment = new EditFavouritesFragment();

        Bundle args = new Bundle();
        args.putSerializable("menu", menu);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_favourites;
    }

    /**
     * The list gets its layout manager before start, so anything the presenter pushes into
     * updateWithFavourites lands in a ready RecyclerView.
     */
    @Override
    protected void initUI() {
        favouritesList.setHasFixedSize(true);
        favouritesList.setLayoutManager(new LinearLayoutManager(getContext()));

        presenter.start();
    }

    @Override
    protected String getFragmentTitle() {
        return "EDIT FAVOURITES";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected void createFragmentComponent() {
        // Casts the activity component, so this fragment only works under an activity whose
        // component is a PreOrderActivityComponent; any other component throws ClassCastException.
        DaggerEditFavouritesComponent.builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .editFavouritesModule(new EditFavouritesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getCustomTag() {
        return "fragEditFavourites";
    }

    @Override
    public Menu getMenu() {
        // Throws NullPointerException if the fragment was created without newInstance, because
        // getArguments() is then null.
        return (Menu) getArguments().getSerializable("menu");
    }

    @Override
    public void returnToPreviousScreen() {
        getActivity().onBackPressed();
    }

    @Override
    public void openAddFavouritesScreen() {
        navigationCallback.loadAddFavouritesFragment(getMenu());
    }

    @Override
    public void openCustomizeFavouriteScreen(CustomizableProduct favourite) {
        navigationCallback.loadCustomizeFavouriteFragment(favourite, true);
    }

    @Override
    public void updateWithFavourites(List<CustomizableProduct> favourites) {
        // Each refresh swaps in a new adapter for the given list instead of notifying the old one.
        favouritesList.setAdapter(new EditFavouritesAdapter(favourites, new EditFavouritesAdapter.OnFavouriteActedUponListener() {
            @Override
            public void onFavouriteSelected(CustomizableProduct favourite) {
                presenter.handleFavouriteSelected(favourite);
            }

            @Override
            public void onFavouriteRemoved(CustomizableProduct favourite) {
                presenter.handleFavouriteRemoved(favourite);
            }
        }));
    }

    @Override
    public void showRemoveFavouriteError(String message) {
        showErrorDialog(message);
    }

    @OnClick(R.id.fab)
    protected void onFloatingButtonClicked() {
        presenter.handleFloatingButtonClicked();
    }
}
