/*
 * Gives the menu category component its fragment-scoped view, which is the instance handed in by
 * the fragment, and a presenter already wired to that view.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class MenuCategoryModule {

    private final MenuCategoryContract.View view;

    public MenuCategoryModule(MenuCategoryContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    MenuCategoryContract.View provideMenuCategoryView() {
        return view;
    }

    @PerFragment
    @Provides
    MenuCategoryContract.Presenter providePresenter(MenuCategoryPresenter menuPresenter) {
        menuPresenter.setView(view);
        return menuPresenter;
    }

}
