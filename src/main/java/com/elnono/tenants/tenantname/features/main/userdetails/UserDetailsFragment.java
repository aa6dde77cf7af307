package com.elnono.tenants.tenantname.features.main.userdetails;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.dorvono.peppersdk.model.users.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Edit screen for the user's first name, last name and birthday. The birthday is picked from a
 * date picker and shown as "d MMMM yyyy", the form the presenter parses on submit.
 */
public class UserDetailsFragment extends BaseFragment implements UserDetailsContract.View {

    // How the birthday is shown, and how the presenter reads it back.
    private static final String DISPLAY_DATE_FORMAT = "d MMMM yyyy";
    // How the server sends the birthdate.
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";

    @Bind(R.id.firstName)
    protected EditText firstName;
    @Bind(R.id.lastName)
    protected EditText lastName;
    @Bind(R.id.dateText)
    protected TextView birthday;
    @Bind(R.id.submit)
    protected Button submit;

    @Inject
    UserDetailsContract.Presenter presenter;

    public static UserDetailsFragment newInstance() {
        return new UserDetailsFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragUserDetails";
    }

    @Override
    protected String getFragmentTitle() {
        return "USER DETAILS";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_details;
    }

    /**
     * Submit stays disabled until a field differs from the stored user. The name watchers are
     * added before start(), so filling in the stored names leaves nothing marked as modified.
     */
    @Override
    protected void initUI() {
        submit.setEnabled(false);

        firstName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.handleFirstNameChanged(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });
        lastName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.handleLastNameChanged(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {
            }
        });

        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        // The cast assumes the host activity's component is a MainActivityComponent. Injection
        // must finish before initUI uses the presenter.
        DaggerUserDetailsComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .userDetailsModule(new UserDetailsModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.dateText)
    protected void onBirthdayClicked() {
        presenter.handleBirthdayClicked();
    }

    @OnClick(R.id.submit)
    protected void onSubmitClicked() {
        UIUtils.hideKeyboard(getActivity());
        presenter.submitUserDetails(firstName.getText().toString(), lastName.getText().toString(),
                birthday.getText().toString());
    }

    @Override
    public void showUserDetails(User user) {
        // The user can arrive from an asynchronous fetch after the fragment is detached.
        if (isAdded()) {
            firstName.setText(user.getFirstName());
            lastName.setText(user.getLastName());
            birthday.setText(user.hasBirthdate() ? formatServerDate(user.getBirthdate()) : "");
        }
    }

    @Override
    public void showUserLoadError(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void showDetailsUpdateSuccessDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_USER_UPDATE_SUCCESS);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showDetailsUpdateErrorDialog(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    /**
     * Button two (OK) sends the details; button one (cancel) only closes the dialog.
     */
    @Override
    public void showDetailsConfirmationDialog(final String firstName, final String lastName, final String dob) {
        CustomDialog confirmationDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_CONFIRM_BIRTHDATE,
                "Please confirm your date of birth: " + dob);
        confirmationDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleDetailsConfirmed(firstName, lastName, dob);
            }
        });
        UIUtils.showCustomDialog(confirmationDialog, getChildFragmentManager());
    }

    /**
     * Opens on the birthday shown, or on today when none is set. Dates in the future cannot be
     * picked.
     */
    @Override
    public void showBirthdayPickerDialog() {
        Calendar shownDate = Calendar.getInstance();
        try {
            shownDate.setTime(new SimpleDateFormat(DISPLAY_DATE_FORMAT).parse(birthday.getText().toString()));
        } catch (ParseException e) {
            // No birthday shown yet: the picker opens on today.
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar birthdayCalendar = Calendar.getInstance();
                birthdayCalendar.clear();
                birthdayCalendar.set(year, month, dayOfMonth);
                presenter.handleBirthdaySet(birthdayCalendar);
            }
        }, shownDate.get(Calendar.YEAR), shownDate.get(Calendar.MONTH), shownDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Only a birthday picked by the user reaches the presenter as a change; the stored one shown
     * by showUserDetails does not.
     */
    @Override
    public void updateBirthdayView(Calendar birthdayCalendar) {
        String birthdayText = new SimpleDateFormat(DISPLAY_DATE_FORMAT).format(birthdayCalendar.getTime());
        birthday.setText(birthdayText);
        presenter.handleBirthdayChanged(birthdayText);
    }

    @Override
    public void setSubmitButtonEnabled(boolean enabled) {
        submit.setEnabled(enabled);
    }

    /**
     * Shows a server date ("yyyy-MM-dd", possibly followed by a time) as "d MMMM yyyy". A date in
     * another form is shown as sent.
     */
    private String formatServerDate(String serverDate) {
        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat(SERVER_DATE_FORMAT);
            return new SimpleDateFormat(DISPLAY_DATE_FORMAT).format(serverFormat.parse(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }
}
