/*
 * Basket screen that acts as the View for BasketContract. newInstance stores the basket and
 * location in the arguments. createFragmentComponent injects the presenter, and initUI sets up the
 * list and starts the presenter. From then on the presenter drives the screen through the View
 * methods, which build adapters, texts and dialogs whose buttons call back into the presenter. The
 * fragment holds two flags: the loyalty choice set from the reward row, and the cheapest-product
 * setting read from resources.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.ui.dialogs.PreorderBasketQuantityDialog;
import com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.users.Tip;

import javax.inject.Inject;

public class BasketFragment extends BaseFragment implements BasketContract.View {

    @Bind(R.id.itemsList)
    protected RecyclerView itemsList;
    @Bind(R.id.checkoutButton)
    protected TextView checkoutButton;
    @Bind(R.id.checkoutWithTipButton)
    protected TextView checkoutWithTipButton;
    @Bind(R.id.tipAmount)
    protected TextView tipAmount;
    @Bind(R.id.tipLabel)
    protected TextView tipLabel;
    @Bind(R.id.tipLayout)
    protected View tipLayout;
    @Bind(R.id.noTipLayout)
    protected View noTipLayout;
    @Inject
    BasketContract.Presenter presenter;
    /**
     * Starts true, so loyalty is used until the reward row reports otherwise through
     * onRewardClicked.
     */
    private boolean useLoyalty = true;
    /**
     * Read from R.bool.preorder_discountCheapestProduct in onCreate, so it stays false if queried
     * before onCreate runs.
     */
    private boolean discountCheapestProduct;

    /**
     * Both objects go into the arguments as Serializable, so getBasket and getLocation can read
     * them back from getArguments at any later point.
     */
    public static BasketFragment newInstance(PreorderBasket basket, Location location) {
        BasketFragment fragment = new BasketFragment();
        Bundle args = new Bundle();
        args.putSerializable("basket", basket);
        args.putSerializable("location", location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getCustomTag() {
        return "fragViewBasket";
    }

    @Override
    protected String getFragmentTitle() {
        return "YOUR BASKET";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    /**
     * The layout manager is set before presenter.start, so any adapter the presenter installs
     * through updateWithDiscount already has a layout to render into.
     */
    @Override
    protected void initUI() {

        // setHasFixedSize tells RecyclerView that adapter changes don't change the list's own
        // size, so it can skip re-measuring itself.
        itemsList.setHasFixedSize(true);
        itemsList.setLayoutManager(new LinearLayoutManager(getContext()));

        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        // The cast requires the host activity's component to be a PreOrderActivityComponent; any
        // other host fails with ClassCastException. presenter stays null until inject runs, and
        // initUI calls presenter.start.
        DaggerBasketComponent.builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .basketModule(new BasketModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_basket;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        discountCheapestProduct = getResources().getBoolean(R.bool.preorder_discountCheapestProduct);
    }

    /**
     * The basket is read from the arguments on every call rather than cached; updateWithDiscount
     * uses it to rebuild the list.
     */
    @Override
    public PreorderBasket getBasket() {
        return (PreorderBasket) getArguments().getSerializable("basket");
    }

    @Override
    public Location getLocation() {
        return (Location) getArguments().getSerializable("location");
    }

    @Override
    public boolean useLoyalty() {
        return useLoyalty;
    }

    @Override
    public boolean discountCheapestProduct() {
        return discountCheapestProduct;
    }

    /**
     * The dialog opens at the product's current selection count. Confirming passes the same
     * product and the newly picked value to handleItemQuantityUpdated. The dialog is shown with an
     * empty tag.
     */
    @Override
    public void showItemQuantityDialog(final CustomizableProduct product) {
        final PreorderBasketQuantityDialog quantityDialog = PreorderBasketQuantityDialog.newInstance(product.getSelectionCount());
        quantityDialog.setOnConfirmListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BasketFragment.this.presenter.handleItemQuantityUpdated(product, quantityDialog.getSelectedValue());
                    }
                }
        );
        quantityDialog.show(getFragmentManager(), "");

    }

    /**
     * This only refreshes the existing rows. RecyclerView.getAdapter returns null until
     * updateWithDiscount has set an adapter, so that call must come first.
     */
    @Override
    public void updateProductList() {
        itemsList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showPreOrderError(String message) {
        showErrorDialog(message);
    }

    /**
     * Only button two gets a listener here, and it leads to handleGoToHistoryClicked.
     */
    @Override
    public void showPreOrderTimeOutDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_PREORDER_TIME_OUT);
        customDialog.setDialogButtonTwoClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleGoToHistoryClicked();
                    }
                }
        );

        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showPreOrderSuccessFromLoyalty() {

        String dialogText = getString(R.string.dialog_preorder_success_loyalty_text);
        showPreOrderSuccessDialog(dialogText);
    }

    /**
     * The total is formatted as currency and loyaltyEarned is passed as is; they fill the two
     * placeholders of the balance text in that order.
     */
    @Override
    public void showPreOrderSuccessFromBalance(Double totalPrice, Integer loyaltyEarned) {
        String dialogText =
                String.format(getString(R.string.dialog_preorder_success_balance_text),
                        CurrencyUtils.getFormattedCurrencyValue(getResources(), totalPrice),
                        loyaltyEarned
                );
        showPreOrderSuccessDialog(dialogText);
    }

    @Override
    public void showPreorderSuccess() {

        String dialogText = getString(R.string.dialog_preorder_success_pending_text);
        showPreOrderSuccessDialog(dialogText);
    }

    /**
     * All three success messages share this dialog, and its first button tells the presenter that
     * the dialog was closed.
     */
    private void showPreOrderSuccessDialog(String text) {
        CustomDialog successDialog =
                CustomDialog.newInstance(CustomDialogType.DIALOG_PREORDER_SUCCESS, text);
        successDialog.setDialogButtonOneClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onPreOrderSuccessDialogClosed();
                    }
                }
        );

        UIUtils.showCustomDialog(successDialog, getChildFragmentManager());
    }

    @Override
    public void openHomeScreen() {
        // Finishing the activity leaves the whole pre-order flow instead of only popping this
        // fragment.
        getActivity().finish();
    }

    @Override
    public void openHistoryScreen() {
        navigationCallback.loadHistoryFragment();
    }

    @Override
    public void showAwardsLoadError(String message) {
        showErrorDialog(message);
    }

    @Override
    public boolean getTippingEnabled() {
        return getResources().getBoolean(R.bool.tipping_enabled);
    }

    /**
     * Exactly one of the two layouts is visible: true shows tipLayout and hides noTipLayout, and
     * false does the reverse.
     */
    @Override
    public void setTipLayoutVisible(boolean visible) {

        tipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        noTipLayout.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTipPercentage(double tipPercentage) {
        // Two decimals are printed and %% is a literal percent sign, so 12.5 becomes "TIP
        // (12.50%)".
        tipLabel.setText(String.format("TIP (%.2f%%)", tipPercentage));
    }


    @Override
    public void updateTipAmount(double amount) {

        // getResources throws when the fragment is not attached, so an update that arrives after
        // detach is dropped instead.
        if (isAdded()) {
            tipAmount.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(), amount));
        }
    }

    /**
     * The dialog opens with the tip currently applied. When an amount is set, the dialog's
     * selected tip goes to handleTipUpdated.
     */
    @Override
    public void showTipAmountDialog(final Tip appliedTip) {

        final TipAmountDialog defaultTipAmountDialog = TipAmountDialog.newInstance(appliedTip);
        defaultTipAmountDialog.setOnAmountSetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleTipUpdated(defaultTipAmountDialog.getSelectedTip());
            }
        });
        defaultTipAmountDialog.show(getFragmentManager(), "");
    }

    @Override
    public void showUpdateDefaultTipDialog(final Tip selectedTip) {

        // The message embeds the tip rendered with the local currency symbol. Only button two
        // confirms, and it passes the same tip to handleUpdateDefaultTipConfirmed.
        String updateText = getString(R.string.dialog_update_default_tip_text,
                selectedTip.asString(CurrencyUtils.getCurrencySymbol(getResources())));
        final CustomDialog confirmationDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_UPDATE_DEFAULT_TIP, updateText);
        confirmationDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleUpdateDefaultTipConfirmed(selectedTip);
            }
        });

        UIUtils.showCustomDialog(confirmationDialog, getChildFragmentManager());
    }

    @Override
    public void showUpdateDefaultTipError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    /**
     * Each call replaces the adapter, so the whole list is rebuilt from getBasket with the new
     * discount. Product taps lead to quantity editing, and the reward row drives the loyalty
     * choice.
     */
    @Override
    public void updateWithDiscount(double discountValue) {

        itemsList.setAdapter(
                new BasketItemsAdapter(getContext(), getBasket().getAllProducts(), discountValue,
                        new BasketItemsAdapter.OnProductClickedListener() {
                            @Override
                            public void onProductClicked(CustomizableProduct product) {
                                presenter.handleUpdateItemQuantityRequest(product);
                            }
                        },
                        new BasketItemsAdapter.OnRewardClickedListener() {
                            @Override
                            public void onRewardClicked(boolean selected) {
                                // The field is set before the presenter is told, so the presenter
                                // sees the new choice when it calls useLoyalty.
                                useLoyalty = selected;
                                presenter.handleUseLoyaltyChanged();
                            }
                        }
                )
        );
    }

    @Override
    public void updateCheckoutButtonWithValue(double value) {

        // Both checkout buttons get the same text, so whichever one is visible shows the current
        // total formatted by CurrencyUtils.
        String checkoutString =
                String.format("Confirm and pay (%s)", CurrencyUtils.getFormattedCurrencyValue(getResources(), value));
        checkoutButton.setText(checkoutString);
        checkoutWithTipButton.setText(checkoutString);
    }

    /**
     * Shared handler for both checkout buttons; the listeners installed by
     * BasketFragment$$ViewBinder call it.
     */
    @OnClick({R.id.checkoutButton, R.id.checkoutWithTipButton})
    protected void onCheckoutClicked() {
        presenter.handleCheckoutClicked();
    }

    @OnClick(R.id.tipLayout)
    protected void onTipClicked() {
        presenter.handleTipClicked();
    }

    @Override
    public void showCheckoutConfirmationDialog() {

        // The location title and the start and end of the ready period from integer resources fill
        // dialog_preorder_confirm_text in that order. Button two confirms the order.
        final CustomDialog confirmationDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_CONFIRM_PREORDER,
                String.format(getString(R.string.dialog_preorder_confirm_text),
                        getLocation().getTitle(),
                        getResources().getInteger(R.integer.preorder_readyPeriodStart),
                        getResources().getInteger(R.integer.preorder_readyPeriodEnd)
                ));
        confirmationDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleCheckoutConfirmed();
            }
        });

        UIUtils.showCustomDialog(confirmationDialog, getFragmentManager());
    }
}
