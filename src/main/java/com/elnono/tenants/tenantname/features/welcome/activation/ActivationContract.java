package com.elnono.tenants.tenantname.features.welcome.activation;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

/**
 * Contract class that defines the interaction between the ActivationFragment that is responsible
 * to draw the view and the ActivationPresenter that implements the presentation logic and
 * takes care of the extra things needed to make it possible.
 */
public interface ActivationContract {

    interface Presenter extends BasePresenter<View>{

        /**
         * An empty code must lead to showFormError; otherwise the view gets either openHomeScreen
         * or showActivationError.
         */
        void activateUser(String activationCode);
    }

    interface View extends BaseView{

        void showFormError();

        /**
         * error is the message from the failed activation request, shown as given.
         */
        void showActivationError(String error);

        void openHomeScreen();
    }
}
