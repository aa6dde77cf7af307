/*
 * Defines the two sides of the user-details screen. The View shows the loaded user, load and
 * update errors, confirmation, success and birthday dialogs, and toggles the submit button. The
 * Presenter receives text changes, birthday clicks and picks, submission and confirmation of first
 * name, last name and date of birth.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.users.User;

import java.util.Calendar;

public interface UserDetailsContract {
    interface View extends BaseView{

        void showUserDetails(User user);

        void showUserLoadError(String errorMessage);

        void navigateBack();

        void showDetailsUpdateSuccessDialog();

        void showDetailsUpdateErrorDialog(String errorMessage);

        void showDetailsConfirmationDialog(String firstName, String lastName, String dob);

        void showBirthdayPickerDialog();

        void updateBirthdayView(Calendar birthdayCalendar);

        void setSubmitButtonEnabled(boolean enabled);
    }

    /**
     * Typed on this contract's View through BasePresenter, so the presenter drives only this
     * screen's view methods.
     */
    interface Presenter extends BasePresenter<View>{

        void submitUserDetails(String firstName, String lastName, String dob);

        void handleDetailsConfirmed(String firstName, String lastName, String dob);

        void handleBirthdaySet(Calendar date);

        void handleBirthdayClicked();

        void handleFirstNameChanged(String firstName);

        void handleLastNameChanged(String lastName);

        void handleBirthdayChanged(String birthday);

    }
}
