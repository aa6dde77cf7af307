/*
 * Shows a voucher code field and a submit button, hands the typed code to the presenter on submit,
 * and shows the dialogs the presenter asks for: an empty-form error, a redemption error message,
 * or success followed by clearing the field. Views are bound by id from fragment_vouchers. The
 * presenter comes from the component built in createFragmentComponent, whose module is given this
 * fragment as the view.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;

import javax.inject.Inject;

public class VouchersFragment extends BaseFragment implements VouchersContract.View {

    @Bind(R.id.voucherCode) protected EditText voucherCode;
    @Bind(R.id.submit) protected Button submit;

    /**
     * Assigned when createFragmentComponent injects this fragment; the module attaches this same
     * fragment to the presenter as its view.
     */
    @Inject VouchersContract.Presenter presenter;

    /**
     * Instantiates this fragment.
     * @return A shiny new instance of this fragment.
     */
    public static VouchersFragment newInstance() {
        return new VouchersFragment();
    }

    @Override public String getCustomTag() {
        return "fragVouchers";
    }

    @Override protected String getFragmentTitle() {
        return "VOUCHER CODE";
    }

    @Override protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_vouchers;
    }

    @Override protected void initUI() {
        voucherCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the field holds at least one character: typing "A"
                // enables it, and deleting back to empty disables it. Spaces alone still count as
                // non-empty.
                submit.setEnabled(!s.toString().isEmpty());
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override protected void createFragmentComponent() {
        DaggerVouchersComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .vouchersModule(new VouchersModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build().inject(this);
    }

    @Override public void showFormError() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_REST_ERROR,
                getString(R.string.dialog_activation_code_empty));
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override public void showVoucherCodeError(String message) {
        showErrorDialog(message);
    }

    @Override public void showVoucherCodeSuccess() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_VOUCHER_SUCCESS);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void clearCode() {
        // Setting empty text fires the watcher, which disables submit again.
        voucherCode.setText("");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.submit)
    protected void onSubmitClicked() {
        // The presenter checks for an empty code itself, so an empty code that reaches here leads
        // back to showFormError.
        presenter.redeemVoucherCode(voucherCode.getText().toString());
    }
}
