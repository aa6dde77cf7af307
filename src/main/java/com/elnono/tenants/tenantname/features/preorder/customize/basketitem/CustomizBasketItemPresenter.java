/*
 * Presenter for changing an item already in the basket. It refreshes the done button label on
 * start and after each product change. On done it posts the edited product to the event bus and
 * closes the screen. setView must run first, because every method uses the view.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;
import com.squareup.otto.Bus;

import javax.inject.Inject;

@PerFragment
public class CustomizBasketItemPresenter implements CustomizeProductContract.Presenter {
    private final Bus eventBus;
    /**
     * Stays null until setView; the module sets it when it provides this presenter.
     */
    private CustomizeProductContract.View customizeBasketItemView;

    @Inject
    public CustomizBasketItemPresenter(final Bus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void setView(final CustomizeProductContract.View view) {
        customizeBasketItemView = view;
    }

    @Override
    public void start() {
        customizeBasketItemView.setupDoneButtonText();
    }

    @Override
    public void handleDoneButtonClicked() {
        this.eventBus.post(new PepperEventBus.AddItemToBasket(customizeBasketItemView.getEditedProduct(), false));
        customizeBasketItemView.goBackToPreviousScreen();
    }

    @Override
    public void handleProductModified() {
        this.customizeBasketItemView.setupDoneButtonText();
    }
}
