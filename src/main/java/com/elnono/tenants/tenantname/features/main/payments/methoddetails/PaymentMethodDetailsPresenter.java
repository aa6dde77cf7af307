/*
 * Carries out the payment-method actions reported by the details screen: enabling or disabling
 * auto top-up, an immediate top-up, and removal. Each handler either asks the view for a dialog or
 * starts an asynchronous request through PepperSdkHelper or TopUpManager. The callbacks report
 * back through the view stored by setView, which must therefore be called before any handler.
 * Successful auto top-up changes and removals are written to PepperStorageHelper.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import android.content.res.Resources;

import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.cards.AutoTopUp;
import com.dorvono.peppersdk.model.cards.Card;

import javax.inject.Inject;

@PerFragment
public class PaymentMethodDetailsPresenter implements PaymentMethodDetailsContract.Presenter {

  private final PepperSdkHelper sdkHelper;
  private final PepperStorageHelper storageHelper;
  private final TopUpManager topUpManager;
  private final Resources resources;
  private final UILoadingManager loadingManager;
  private PaymentMethodDetailsContract.View paymentMethodDetailsView;

  @Inject
  public PaymentMethodDetailsPresenter(PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper,
      TopUpManager topUpManager, Resources resources, UILoadingManager loadingManager) {
    this.sdkHelper = sdkHelper;
    this.storageHelper = storageHelper;
    this.topUpManager = topUpManager;
    this.resources = resources;
    this.loadingManager = loadingManager;
  }

  @Override
  public void setView(PaymentMethodDetailsContract.View view) {
    this.paymentMethodDetailsView = view;
  }

  @Override
  public void start() {

  }

  @Override
  public void handleAutoTopupSwitched(boolean isChecked, Card paymentMethod) {
    // Turning the switch on only opens a confirmation dialog, and the request waits for
    // handleAutoTopupConfirmed; turning it off sends the disable request at once.
    if (isChecked) {
      paymentMethodDetailsView.showAutoTopupConfirmationDialog();
    } else {
      toggleAutoTopup(false, paymentMethod);
    }
  }

  @Override
  public void handleAutoTopupConfirmed(Card paymentMethod) {
    toggleAutoTopup(true, paymentMethod);
  }

  @Override
  public void handleAutoTopupCanceled() {
    paymentMethodDetailsView.setAutoTopupToggleOn(false);
  }

  @Override
  public void handleTopUpNowConfirmed() {
    FlurryAgent.logEvent("Dialog_Topup_Now_Button_Tapped");

    // The top-up uses the configured default amount and the method type of the registered method
    // read from storage, not of a Card passed in.
    int amount = resources.getInteger(R.integer.payments_topupAmountDefault);
    topUpManager.topUp(storageHelper.getRegisteredPaymentMethod().getMethodType(), amount, new TopUpManager.TopUpResolutionCallback() {
      @Override
      public void onTopUpSuccess(int amount) {
        paymentMethodDetailsView.showTopUpSuccess(amount);
      }

      @Override
      public void onTopUpError(String message) {
        paymentMethodDetailsView.showTopUpError(message);
      }

      @Override
      public void onTopUpTimeOut() {
        paymentMethodDetailsView.showTopUpTimeOut();
      }
    });
  }

  @Override
  public void handleGoToHistoryClicked() {
    paymentMethodDetailsView.openHistoryScreen();
  }

  private void toggleAutoTopup(boolean isChecked, Card paymentMethod) {
    // On error or failure the switch is put back to the opposite of the requested state. For
    // example, a failed enable calls setAutoTopupToggleOn(false), which resets the switch without
    // starting a new request.
    sdkHelper.toggleAutoTopup(isChecked, paymentMethod
        .get_id(), new PepperSdkHelper.OnResponseListener<Void>() {
      @Override
      protected void onSuccess(Void aVoid) {
        // The details screen opens with the stored card, so it keeps the switch's new state.
        paymentMethod.setAutoTopUp(new AutoTopUp(isChecked, 10, 10));
        storageHelper.storeRegisteredPaymentMethod(paymentMethod);
        // After a successful enable, a stored user balance below 10 prompts the top-up-now dialog;
        // a successful disable never does.
        if (isChecked && storageHelper.getUser().getBalance() < 10) {
          paymentMethodDetailsView.showTopupNowDialog();
        }
      }

      @Override
      protected void onError(String errorMessage) {
        paymentMethodDetailsView.showAutoTopupToggleError(errorMessage);
        paymentMethodDetailsView.setAutoTopupToggleOn(!isChecked);
      }

      @Override
      protected void onFailure(Throwable failure) {
        // Unlike onError, this path opens no dialog from this class; the base listener's handling
        // of the failure runs before the switch is reverted.
        super.onFailure(failure);
        paymentMethodDetailsView.setAutoTopupToggleOn(!isChecked);
      }


    }, null);
  }

  @Override
  public void handleRemoveButtonClicked(Card paymentMethod) {
    // Computed once, before the request, so both callbacks pick analytics names for the kind of
    // method being removed, for example PayPal_Removed rather than Payment_Card_Removed.
    final boolean isPayPal = "paypal".equalsIgnoreCase(paymentMethod.getMethodType());
    sdkHelper.removeCard(paymentMethod.get_id(), new PepperSdkHelper.OnResponseListener<Void>() {
      @Override
      protected void onSuccess(Void model) {
        FlurryAgent.logEvent(isPayPal ? "PayPal_Removed" : "Payment_Card_Removed");
        // Clears the stored registered method before the view is sent back to the payment methods
        // list.
        storageHelper.storeRegisteredPaymentMethod(null);
        paymentMethodDetailsView.openPaymentMethodsScreenInstead();
      }

      @Override
      protected void onError(String errorMessage) {
        FlurryAgent.logEvent(isPayPal ? "PayPal_Remove_Failed" : "Payment_Card_Remove_Failed");
        paymentMethodDetailsView.showRemovePaymentMethodError(errorMessage);
      }
    }, loadingManager.showLoading("Removing payment method..."));
  }
}
