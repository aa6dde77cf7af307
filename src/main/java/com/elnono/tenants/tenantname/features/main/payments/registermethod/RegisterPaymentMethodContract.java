/*
 * Defines the two-way contract between the payment-method registration screen and its presenter.
 * The presenter reacts to scan, cancel, add-card, PayPal and scan-result events, and drives the
 * view through card-input, navigation and error methods.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.devmarvel.creditcardentry.library.CreditCard;
import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.cards.Card;

public interface RegisterPaymentMethodContract {

	interface View extends BaseView {
	  void clearCardInput();
	  void setCardNumber(String number);
	  
	  void openScanCardScreen();
	  void openPaymentMethodDetailsScreenInstead(Card card);
	  
	  boolean isCardWellFormed();
	  void showAddCardError();
	  void showCardNotValidError();
	  
	  /**
	   * Declared to throw Braintree's InvalidArgumentException, so a presenter that calls it must
	   * catch or propagate that exception.
	   */
	  BraintreeFragment getBraintreeFragment(String cardToken) throws InvalidArgumentException;
	}

	interface Presenter extends BasePresenter<View> {
	  void handleScanCardButtonClicked();
	  void handleCancelButtonClicked();
	  void handleAddCardButtonClicked(Activity activity, CreditCard creditCard);
	  void handleAddPayPalButtonClicked();
	
	  /**
	   * Takes the card.io scan result type, which differs from the CreditCard type used by
	   * handleAddCardButtonClicked.
	   */
	  void handleCardScan(io.card.payment.CreditCard data);
	}
}
