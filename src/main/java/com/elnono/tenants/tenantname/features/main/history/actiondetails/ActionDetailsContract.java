/*
 * Pairs the action details view with its presenter. The presenter turns an Action into the image
 * resource, details, date text and email content the view shows. sendEmail and updateWithLocation
 * are the view methods the presenter can call, and the fragment routes email clicks through
 * handleEmailButtonClicked and starts address lookups with getLocationDetails.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import android.support.annotation.StringRes;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;

public interface ActionDetailsContract {

    interface View extends BaseView {

        void sendEmail();
        void updateWithLocation(Location location);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Returns a string resource id, not a drawable: the fragment passes it to
         * TextView.setText, so the image is rendered as text.
         */
        @StringRes int getActionImageResource(Action action);
        String getActionDetails(Action action);
        String getActionDateText(Action action);
        boolean shouldShowEmailButton(Action action);
        void handleEmailButtonClicked();
        String getEmailContentForAction(Action action);


        void getLocationDetails(String locationId);

    }

}
