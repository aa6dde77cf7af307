/*
 * Shows one registered payment method, either a PayPal account or a card, and forwards user
 * actions to the injected presenter, which answers through the PaymentMethodDetailsContract.View
 * methods here. The Card arrives through newInstance as a serialized argument, and every later
 * read goes through getPaymentMethod. initUI picks the PayPal or card layout and, only in PREPAY
 * mode, wires the auto top-up switch. Flipping the switch, confirming dialogs and tapping remove
 * each call the presenter, whose asynchronous replies come back as dialogs, switch resets or
 * navigation. createFragmentComponent must inject the presenter before any of these handlers runs.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.dorvono.peppersdk.model.cards.Card;

import javax.inject.Inject;

public class PaymentMethodDetailsFragment extends BaseFragment implements PaymentMethodDetailsContract.View {

  @Bind(R.id.cardLayout)
  protected LinearLayout cardLayout;

  @Bind(R.id.paypalLayout)
  protected LinearLayout paypalLayout;

  @Bind(R.id.existingCardNumber)
  protected TextView existingCardNumber;

  @Bind(R.id.existingExpiry)
  protected TextView existingCardExpiry;

  @Bind(R.id.cardTypeImage)
  protected ImageView cardTypeImage;

  @Bind(R.id.autoTopupSwitch)
  protected SwitchCompat autoTopup;

  @Bind(R.id.autoTopupText)
  protected TextView autoTopupText;

  @Bind(R.id.email)
  protected TextView paypalEmail;

  @Inject
  PaymentMethodDetailsContract.Presenter presenter;

  /**
   * Stores the card under the key "paymentMethod", the same key getPaymentMethod reads, so
   * renaming one without the other breaks every later read.
   */
  public static PaymentMethodDetailsFragment newInstance(Card paymentMethod) {
    PaymentMethodDetailsFragment fragment = new PaymentMethodDetailsFragment();
    Bundle args = new Bundle();
    args.putSerializable("paymentMethod", paymentMethod);
    fragment.setArguments(args);
    return fragment;
  }

  private Card getPaymentMethod() {
    return (Card) getArguments().getSerializable("paymentMethod");
  }

  @Override
  public String getCustomTag() {
    return "fragViewRegisteredPaymentMethod";
  }

  /**
   * Only a methodType equal to "paypal", ignoring case, gives the PayPal title; any other value,
   * including null, is titled as a card.
   */
  @Override
  protected String getFragmentTitle() {
    if ("paypal".equalsIgnoreCase(getPaymentMethod().getMethodType())) {
      return "PAYPAL";
    } else {
      return "PAYMENT CARD";
    }
  }


  @Override
  protected boolean shouldDisplayBackArrowInToolbar() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_view_registered_payment_method;
  }

  @Override
  protected void initUI() {
    if ("paypal".equalsIgnoreCase(getPaymentMethod().getMethodType())) {
      showPaypalLayout();
    } else {
      showCardLayout();
    }

    // The switch gets the card's stored auto top-up state before the listener is attached, so this
    // initial setChecked does not reach the presenter. Outside PREPAY mode both the switch and its
    // label are hidden and no listener is attached here.
    if (getResources().getString(R.string.payments_mode).equals("PREPAY")) {
      // The default amount is formatted as currency once and passed as both format arguments of
      // the label.
      String defaultTopupAmount = CurrencyUtils.getFormattedCurrencyIntegerValue(getResources(),
          getResources().getInteger(R.integer.payments_topupAmountDefault));
      autoTopupText.setText(
          getResources().getString(R.string.auto_topup_label, defaultTopupAmount, defaultTopupAmount));
      autoTopup.setChecked(getPaymentMethod().getAutoTopUp().getEnabled());
      autoTopup.setOnCheckedChangeListener(autoTopupSwitchOnCheckedChangeListener);
    } else {
      autoTopup.setVisibility(View.GONE);
      autoTopupText.setVisibility(View.GONE);
    }
  }

  @Override
  protected void createFragmentComponent() {
    DaggerPaymentMethodDetailsComponent.builder().mainActivityComponent(((MainActivityComponent) getActivityComponent()))
        .paymentMethodDetailsModule(new PaymentMethodDetailsModule(this))
        .baseFragmentModule(new BaseFragmentModule(this)).build().inject(this);
  }

  private void showPaypalLayout() {
    paypalLayout.setVisibility(View.VISIBLE);
    cardLayout.setVisibility(View.GONE);
    paypalEmail.setText(getPaymentMethod().getEmail());
  }

  private void showCardLayout() {
    Card paymentMethod = getPaymentMethod();
    cardLayout.setVisibility(View.VISIBLE);
    paypalLayout.setVisibility(View.GONE);
    // American Express cards get a different starred mask; both masks are filled with the value
    // from getLast4.
    existingCardNumber.setText(getResources()
        .getString(paymentMethod.getType().equalsIgnoreCase("American Express") ? R.string.american_express_starred
            : R.string.card_number_starred, paymentMethod.getLast4()));

    // Takes the first two and the last two characters of expires, so an input such as "12/2027" is
    // shown with "12" and "27". A string shorter than two characters throws
    // StringIndexOutOfBoundsException.
    existingCardExpiry.setText(getResources().getString(R.string.card_expiry_date,
        paymentMethod.getExpires().substring(0, 2),
        paymentMethod.getExpires().substring(paymentMethod.getExpires().length() - 2)));

    // A type other than visa, mastercard or American Express leaves the image view with whatever
    // drawable the layout gave it.
    if (paymentMethod.getType().equalsIgnoreCase("visa")) {
      cardTypeImage.setImageDrawable(getResources().getDrawable(R.drawable.visa));
    } else if (paymentMethod.getType().equalsIgnoreCase("mastercard")) {
      //noinspection deprecation
      cardTypeImage.setImageDrawable(getResources().getDrawable(R.drawable.master_card));
    } else if (paymentMethod.getType().equalsIgnoreCase("American Express")) {
      //noinspection deprecation
      cardTypeImage.setImageDrawable(getResources().getDrawable(R.drawable.amex));
    }
  }

  /**
   * Both remove buttons call the same presenter method, which chooses PayPal or card analytics
   * from the card's method type.
   */
  @OnClick(R.id.removeCard)
  protected void onRemoveCardClicked() {
    presenter.handleRemoveButtonClicked(getPaymentMethod());
  }

  @OnClick(R.id.removePayPal)
  protected void onRemovePayPalClicked() {
    presenter.handleRemoveButtonClicked(getPaymentMethod());
  }

  // PaymentMethodDetailsContract.View implementation

  @Override
  public void showAutoTopupConfirmationDialog() {
    // Button one cancels, and the presenter then turns the switch back off; button two confirms
    // and starts the enable request for this card.
    CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_AUTO_TOPUP);
    customDialog.setDialogButtonOneClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.handleAutoTopupCanceled();
      }
    });
    customDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.handleAutoTopupConfirmed(getPaymentMethod());
      }
    });
    UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
  }

  @Override
  public void showTopupNowDialog() {
    // Only button two gets a handler here, and it starts the top-up.
    CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_TOP_UP_NOW);
    customDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.handleTopUpNowConfirmed();
      }
    });
    UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
  }

  @Override
  public void showAutoTopupToggleError(String message) {
    showErrorDialog(message);
  }

  @Override
  public void setAutoTopupToggleOn(boolean on) {
    // Presenter callbacks can arrive after the fragment has left its activity, so the guard skips
    // the view work then. The listener is detached around setChecked so that reverting the switch
    // does not call handleAutoTopupSwitched again; without this, resetting to off after a cancel
    // would send a disable request to the server.
    if (isAdded()) {
      autoTopup.setOnCheckedChangeListener(null);
      autoTopup.setChecked(on);
      autoTopup.setOnCheckedChangeListener(autoTopupSwitchOnCheckedChangeListener);
    }
  }

  @Override
  public void openPaymentMethodsScreenInstead() {
    if (isAdded()) {
      // Pops back to and including the back stack entry named with getCustomTag's value, removing
      // this screen, before asking the navigation callback to show the payment methods list.
      getFragmentManager().popBackStack("fragViewRegisteredPaymentMethod", FragmentManager.POP_BACK_STACK_INCLUSIVE);
      navigationCallback.loadPaymentMethodsFragment();
    }
  }

  @Override
  public void showRemovePaymentMethodError(String message) {
    showErrorDialog(message);
  }

  @Override
  public void showTopUpSuccess(int amount) {
    if (isAdded()) {
      // The amount comes from the top-up result and is formatted as currency into the success
      // text's format string.
      String topupSuccessText = String.format(getString(R.string.dialog_top_up_success_text),
          CurrencyUtils.getFormattedCurrencyValue(getResources(), amount));

      UIUtils.showCustomDialog(
          CustomDialog.newInstance(CustomDialogType.DIALOG_TOP_UP_SUCCESS, topupSuccessText), getChildFragmentManager());
    }
  }

  @Override
  public void showTopUpError(String message) {
    if (isAdded()) {
      // A null or empty message falls back to the generic top-up error text.
      showErrorDialog(message == null || message.isEmpty() ? getString(R.string.dialog_top_up_error_text) : message);
    }
  }

  @Override
  public void showTopUpTimeOut() {
    if (!isAdded()) {
      return;
    }
    // Button two leads, through the presenter, to openHistoryScreen.
    CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_TOP_UP_TIME_OUT);
    customDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.handleGoToHistoryClicked();
      }
    });
    UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
  }

  @Override
  public void openHistoryScreen() {
    navigationCallback.loadHistoryFragment();
  }

  // Private members

  private final CompoundButton.OnCheckedChangeListener autoTopupSwitchOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    // A single field-held instance, so initUI and setAutoTopupToggleOn reattach the same listener.
    // Each user flip passes the new state and the card from the arguments to the presenter.
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      presenter.handleAutoTopupSwitched(isChecked, getPaymentMethod());
    }
  };
}
