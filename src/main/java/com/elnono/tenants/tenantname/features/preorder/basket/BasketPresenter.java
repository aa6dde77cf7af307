package com.elnono.tenants.tenantname.features.preorder.basket;

import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.awards.AwardsResponse;
import com.dorvono.peppersdk.model.order.BasketItem;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.users.Tip;
import com.dorvono.peppersdk.model.users.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the first loaded award and the applied tip, and recomputes subtotal, discount, tip and
 * total from the view's basket on every change.
 */
@PerFragment
public class BasketPresenter implements BasketContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;
    private final PreOrderManager preOrderManager;
    private BasketContract.View basketView;

    /**
     * Stays null until rewards load with at least one award. Only the first award is ever used.
     */
    private Award availableAward = null;
    private Tip appliedTip;

    @Inject
    public BasketPresenter(PepperStorageHelper storageHelper,
                           PepperSdkHelper sdkHelper,
                           PreOrderManager preOrderManager,
                           UILoadingManager loadingManager) {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.preOrderManager = preOrderManager;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(BasketContract.View view) {
        basketView = view;
    }

    @Override
    public void start() {
        // The tip starts from the user's default only when tipping is enabled. Otherwise it stays
        // null and both tip amount and percentage are 0.
        if(basketView.getTippingEnabled()) {
            appliedTip = storageHelper.getUser().getDefaultTip();
        }
        basketView.setTipLayoutVisible(basketView.getTippingEnabled());
        loadAwards();
    }

    private void loadAwards() {
        sdkHelper.getRewards(new PepperSdkHelper.OnResponseListener<AwardsResponse>() {
            @Override
            protected void onSuccess(AwardsResponse response) {
                // An empty award list leaves availableAward unchanged.
                if (response.getAwards().size() > 0) {
                    availableAward = response.getAwards().get(0);
                }
                basketView.updateWithDiscount(getRewardValue());
                updateBasketValueUI();
            }

            @Override
            protected void onError(String errorMessage) {
                basketView.showAwardsLoadError(errorMessage);
                // A failed load shows no discount but still refreshes the totals.
                basketView.updateWithDiscount(0.0);
                updateBasketValueUI();
            }
        }, loadingManager.showLoading("Fetching rewards...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                basketView.navigateBack();
            }
        }));
    }

    /**
     * Updates the checkout button and the tip values with the current basket value.
     */
    private void updateBasketValueUI() {
        basketView.updateCheckoutButtonWithValue(getTotalOrderValue());
        basketView.updateTipPercentage(getTipPercentage());
        basketView.updateTipAmount(getTipAmount());
    }

    /**
     * Worked on the subtotal before any reward. An absolute tip of 2.00 gives 2.00, and a 10
     * percent tip on 25.00 gives 2.50.
     */
    private double getTipAmount() {
        double tipAmount = 0.0;
        if(appliedTip != null) {
            double totalAmount = getSubtotalOrderValue();
            if(appliedTip.getScheme() == Tip.TipScheme.ABSOLUTE) {
                tipAmount = appliedTip.getAmount();
            } else {
                tipAmount = (totalAmount * appliedTip.getAmount())/100;
            }
        }
        return tipAmount;
    }

    /**
     * The reverse conversion: an absolute 2.00 tip on a 20.00 subtotal gives 10 percent.
     */
    private double getTipPercentage() {
        double tipPercentage = 0.0;
        if(appliedTip != null) {
            double totalAmount = getSubtotalOrderValue();
            if(appliedTip.getScheme() == Tip.TipScheme.PERCENTAGE) {
                tipPercentage = appliedTip.getAmount();
            } else if (totalAmount != 0) {
                tipPercentage = (appliedTip.getAmount() * 100) / totalAmount;
            }
        }
        return tipPercentage;
    }

    @Override
    public void handleCheckoutClicked() {
        basketView.showCheckoutConfirmationDialog();
    }

    /**
     * Uses the {@link PreOrderManager} to place an order with the current basket contents.
     */
    @Override
    public void handleCheckoutConfirmed() {
        // The tip is recomputed here, so it follows the basket as it is at confirmation.
        preOrderManager.placePreOrder(getBasketContents(basketView.getBasket()),
                getTipAmount(),
                basketView.getBasket().getShortCode(),
                basketView.getLocation().get_id(),
                new PreOrderManager.OrderCreationCallback() {
            @Override
            public void onOrderCreated(String orderId) {
                basketView.showPreorderSuccess();
            }

            @Override
            public void onOrderRejected(String errorMessage) {
                basketView.showPreOrderError(errorMessage);
            }
        });
    }

    /**
     * Updates the checkout button value when the user toggles to use or not use loyalty.
     */
    @Override
    public void handleUseLoyaltyChanged() {
        basketView.updateCheckoutButtonWithValue(getTotalOrderValue());
    }

    /**
     * Allows the user to edit the quantity of a certain item in the basket.
     *
     * @param product the product of which the quantity should be updated.
     */
    @Override
    public void handleUpdateItemQuantityRequest(CustomizableProduct product) {
        basketView.showItemQuantityDialog(product);
    }

    /**
     * Handles the scenario where the user sets the quantity of a certain item. Also handles
     * this item being set to a quantity of 0.
     *
     * @param product the product of which the quantity should be updated
     * @param updatedQuantityValue the quantity to update this product to.
     */
    @Override
    public void handleItemQuantityUpdated(CustomizableProduct product, int updatedQuantityValue) {
        // A zero quantity removes the product. The discount is recomputed because the removed
        // product may have been the rewarded one.
        if (updatedQuantityValue == 0) {
            basketView.getBasket().removeExactProduct(product);
            basketView.updateWithDiscount(getRewardValue());
        }
        product.setSelectionCount(updatedQuantityValue);
        basketView.updateProductList();
        basketView.updateCheckoutButtonWithValue(getTotalOrderValue());
        basketView.updateTipPercentage(getTipPercentage());
        basketView.updateTipAmount(getTipAmount());
    }

    @Override
    public void handleGoToHistoryClicked() {
        basketView.openHistoryScreen();
    }

    @Override
    public void handleTipClicked() {
        basketView.showTipAmountDialog(appliedTip);
    }

    @Override
    public void handleTipUpdated(Tip selectedTip) {
        // Offers to save the tip as the default only when it differs from the stored default and
        // is non-zero. The tip is applied in either case.
        if(!selectedTip.equals(storageHelper.getUser().getDefaultTip()) && (selectedTip.getAmount() != 0)) {
            basketView.showUpdateDefaultTipDialog(selectedTip);
        }

        appliedTip = selectedTip;
        updateBasketValueUI();
    }

    @Override
    public void handleUpdateDefaultTipConfirmed(Tip updatedTip) {
        sdkHelper.updateUserDefaultTip(updatedTip, new PepperSdkHelper.OnResponseListener<User>() {
            @Override
            protected void onSuccess(User response) {
                storageHelper.storeUser(response);
            }

            @Override
            protected void onError(String errorMessage) {
                basketView.showUpdateDefaultTipError(errorMessage);
            }
        }, null);
    }

    @Override
    public void onPreOrderSuccessDialogClosed() {
        basketView.openHomeScreen();
    }

    /**
     * Turns a basket object into a list of {@link BasketItem}s. A {@link BasketItem} represents a single
     * item in a basket, meaning it cannot have a quantity greater than 1. This means that if our basket
     * contains two of the same item with a quantity of 3, they would be converted into a list of 6 {@link BasketItem}s
     * each with a quantity of 1.
     *
     * @param basket The basket we want to convert to a list of {@link BasketItem}.
     * @return A list of {@link BasketItem}'s representing the contents of this basket.
     */
    private List<BasketItem> getBasketContents(PreorderBasket basket) {
        List<BasketItem> basketItems = new ArrayList<>();
        // Resolved once; only the first unit of the single matching entry (compared by identity)
        // gets the loyalty flag, as the reward covers one unit.
        CustomizableProduct rewardProduct = getRewardedProduct(availableAward);
        for (CustomizableProduct customizableProduct : basket.getAllProducts()) {
            for (int i = 0; i < customizableProduct.getSelectionCount(); i++) {
                BasketItem item = new BasketItem(customizableProduct);
                if (i == 0 && basketView.useLoyalty() && rewardProduct != null && customizableProduct == rewardProduct) {
                    item.setUseLoyalty(true);
                }
                basketItems.add(item);
            }
        }
        return basketItems;
    }

    private double getSubtotalOrderValue() {
        double totalPrice = 0;
        for (CustomizableProduct product : basketView.getBasket().getAllProducts()) {
            // Example: 2 × 3.50 + 1 × 4.00 = 11.00.
            totalPrice += product.getSelectionCount() * product.getTotalPrice();
        }
        return totalPrice;
    }

    private double getTotalOrderValue() {
        // The reward is subtracted only when loyalty is in use. Example: 11.00 − 3.50 + 1.10 tip =
        // 8.60.
        double rewardValue = basketView.useLoyalty() ? getRewardValue() : 0;
        return getSubtotalOrderValue() - rewardValue + getTipAmount();
    }

    private double getRewardValue() {
        CustomizableProduct rewardedProduct = getRewardedProduct(availableAward);
        // Covers the price of one unit, whatever the quantity.
        return rewardedProduct == null ? 0 : rewardedProduct.getTotalPrice();
    }

    /**
     * Finds the product this user can claim using loyalty: the cheapest or the most valuable
     * matching product, depending on the view's setting.
     * @param availableAward the award the user is rewarded
     * @return the matching product, or null if there is none
     */
    private CustomizableProduct getRewardedProduct(Award availableAward) {
        CustomizableProduct mostValuableProduct = null;
        if (availableAward != null) {
            for (CustomizableProduct product : basketView.getBasket()
                    .getAllProducts()) {
                if (productMatchesAwardValue(product, availableAward)) {
                    // Ties keep the earlier product. The direction of comparison follows
                    // discountCheapestProduct().
                    if((mostValuableProduct == null)
                            || (basketView.discountCheapestProduct() && product.getTotalPrice() < mostValuableProduct.getTotalPrice())
                            || (!basketView.discountCheapestProduct() && product.getTotalPrice() > mostValuableProduct.getTotalPrice())) {
                        mostValuableProduct = product;
                    }
                }
            }
        }
        return mostValuableProduct;
    }

    /**
     * Check whether the product has a burn value and can be covered by the available award.
     *
     * @param product the product which will be verified
     * @param availableAward the available reward
     * @return true if the product has a burn value and can be covered by the available award
     */
    private boolean productMatchesAwardValue(CustomizableProduct product, Award availableAward) {

        if(availableAward.getAwardType() == Award.AwardType.DISCOUNT_PERCENTAGE) {
            // Check if this product has a burn value
            // and it doesn't exceed current user's loyalty points
            int loyalty = availableAward.getCompleteUnitsCount() * availableAward.getPointsPerUnit()
                    + availableAward.getProgressOnIncompleteUnit();

            return (product.getBurnValue() > 0) && (product.getBurnValue() <= loyalty);
        } else {
            // For other award types, the price in hundredths must not exceed the complete units
            // count. For example, 2.50 needs at least 250.
            return (product.getTotalPrice() * 100 <= availableAward.getCompleteUnitsCount()) && (product.getBurnValue() > 0);
        }
    }
}
