/*
 * Drives the user details screen: it shows the stored user, or fetches and stores one when none is
 * cached, then tracks which fields were edited and sends only those in an update request. Edit
 * handlers share the modified and empty flags, which gate the submit button and decide which
 * fields go into the request. setView must be called before start or any handler, since every path
 * reports back through the view.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Presenter for the user details feature.
 */
@PerFragment
public class UserDetailsPresenter implements UserDetailsContract.Presenter
{
    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;

    /**
     * Set by setView, not the constructor, so it is null until then.
     */
    private UserDetailsContract.View userDetailsView;

    /**
     * The name flags are true when the field differs from the stored value; the birthday flag only
     * reflects that the field text is non-empty.
     */
    private boolean firstNameModified;
    private boolean lastNameModified;
    private boolean birthdayModified;

    /**
     * These flags track whether each name field is currently empty.
     */
    private boolean firstNameEmpty;
    private boolean lastNameEmpty;


    @Inject
    public UserDetailsPresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, UILoadingManager loadingManager)
    {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }


    @Override
    public void setView(UserDetailsContract.View view)
    {
        this.userDetailsView = view;
    }


    @Override
    public void start()
    {
        // A null result triggers a network fetch; otherwise the cached user is shown without one.
        User user = storageHelper.getUser();

        if (user == null)
        {
            loadUser();
        }
        else
        {
            userDetailsView.showUserDetails(user);
        }
    }


    private void loadUser()
    {
        // The loading dialog is shown while the call is being built; cancelling it leaves the
        // screen through navigateBack.
        sdkHelper.getUser(new PepperSdkHelper.OnResponseListener<User>()
        {
            @Override
            protected void onSuccess(User user)
            {
                // Stored before display so later name edits compare against this user.
                storageHelper.storeUser(user);

                userDetailsView.showUserDetails(user);
            }


            @Override
            protected void onError(String errorMessage)
            {
                userDetailsView.showUserLoadError(errorMessage);
            }
        }, loadingManager.showLoading("Fetching user details...", new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                userDetailsView.navigateBack();
            }
        }));
    }


    @Override
    public void handleFirstNameChanged(String firstName)
    {
        this.firstNameEmpty = firstName.isEmpty();

        // Compares against the stored user, not the previous keystroke, so retyping the original
        // name clears the flag; e.g. with "Ann" stored, typing "Anna" and then back to "Ann" ends
        // with false.
        this.firstNameModified = !storageHelper.getUser().getFirstName().equals(firstName);

        updateSubmitButton();
    }


    @Override
    public void handleLastNameChanged(String lastName)
    {
        this.lastNameEmpty = lastName.isEmpty();

        this.lastNameModified = !storageHelper.getUser().getLastName().equals(lastName);

        updateSubmitButton();
    }


    @Override
    public void handleBirthdayChanged(String birthdayString)
    {
        // Any non-empty text counts as a change, even if it matches the stored birthday.
        this.birthdayModified = !birthdayString.isEmpty();

        updateSubmitButton();
    }


    /**
     * An empty first or last name disables submit even when other fields changed. Each flag keeps
     * the value from its own field's last edit.
     */
    private void updateSubmitButton()
    {
        userDetailsView.setSubmitButtonEnabled(!firstNameEmpty && !lastNameEmpty && (firstNameModified || lastNameModified || birthdayModified));
    }


    @Override
    public void handleBirthdayClicked()
    {
        userDetailsView.showBirthdayPickerDialog();
    }


    @Override
    public void handleBirthdaySet(Calendar birthdayCalendar)
    {
        // Only refreshes the view; birthdayModified is left alone here and changes only through
        // handleBirthdayChanged.
        userDetailsView.updateBirthdayView(birthdayCalendar);
    }


    @Override
    public void submitUserDetails(String firstName, String lastName, String birthday)
    {
        // A birthday change needs confirmation first, and handleDetailsConfirmed then sends the
        // same values; name-only edits are sent at once.
        if (birthdayModified)
        {
            userDetailsView.showDetailsConfirmationDialog(firstName, lastName, birthday);
        }
        else
        {
            updateUserDetails(firstName, lastName, birthday);
        }
    }


    @Override
    public void handleDetailsConfirmed(String firstName, String lastName, String birthday)
    {
        updateUserDetails(firstName, lastName, birthday);
    }


    private void updateUserDetails(String firstName, String lastName, String birthday)
    {
        // Built from the flags at submit time, so unchanged fields are left unset.
        UpdateUserDetailsRequest updateUserDetailsRequest = getUpdateUserDetailsRequest(firstName, lastName, birthday);

        sdkHelper.updateUserDetails(updateUserDetailsRequest, new PepperSdkHelper.OnResponseListener<User>()
        {
            @Override
            protected void onSuccess(User user)
            {
                // The server's user replaces the cached copy, so later edits compare against the
                // updated values.
                storageHelper.storeUser(user);

                userDetailsView.showUserDetails(user);

                userDetailsView.showDetailsUpdateSuccessDialog();
            }


            @Override
            protected void onError(String errorMessage)
            {
                userDetailsView.showDetailsUpdateErrorDialog(errorMessage);
            }
        }, loadingManager.showLoading("Fetching user details...", new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                userDetailsView.navigateBack();
            }
        }));
    }


    @NonNull
    private UpdateUserDetailsRequest getUpdateUserDetailsRequest(String firstName, String lastName, String birthday)
    {
        UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();

        if (firstNameModified)
        {
            updateUserDetailsRequest.setFirstName(firstName);
        }

        if (lastNameModified)
        {
            updateUserDetailsRequest.setLastName(lastName);
        }

        if (birthdayModified)
        {
            try
            {
                // Reformats the displayed date to year-month-day; e.g. "5 March 1990" parses to a
                // Date and formats as "1990-03-05".
                SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");

                updateUserDetailsRequest.setBirthdate(newFormat.format(getBirthdateAsDate(birthday)));
            }
            catch (ParseException e)
            {
                //Ignored, an unparseable birthday is left out of the request
            }
        }
        return updateUserDetailsRequest;
    }


    private Date getBirthdateAsDate(String birthdateString) throws ParseException
    {
        // Month names are parsed in the device's default locale because no Locale is passed; text
        // not in "d MMMM yyyy" form throws ParseException, which the caller swallows.
        SimpleDateFormat originalFormat = new SimpleDateFormat("d MMMM yyyy");

        return originalFormat.parse(birthdateString);
    }
}
