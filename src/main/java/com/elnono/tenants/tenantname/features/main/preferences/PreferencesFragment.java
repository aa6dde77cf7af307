/*
 * Shows the preferences screen, where the user sees and changes a default tip, and serves as the
 * view for a presenter. createFragmentComponent injects the presenter, and the module hands it
 * this fragment as its view. initUI then calls presenter.start, which either fills in the stored
 * tip or hides the tip row. A click on the row goes to the presenter, which calls back into
 * showDefaultTipAmountDialog. Picking a different amount leads to showUpdateTipConfirmationDialog,
 * and confirming returns the tip to the presenter for saving. The fragment keeps no tip state of
 * its own and reads the current tip from storageHelper.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.ui.dialogs.TipAmountDialog;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.dorvono.peppersdk.model.users.Tip;

import javax.inject.Inject;

public class PreferencesFragment extends BaseFragment implements PreferencesContract.View {

    @Bind(R.id.amount)
    protected TextView tipAmount;
    @Bind(R.id.defaultTip)
    protected View tippingLayout;

    @Inject
    PreferencesContract.Presenter presenter;

    @Override
    public String getCustomTag() {
        return "fragPreferences";
    }

    @Override
    protected String getFragmentTitle() {
        return "PREFERENCES";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected void initUI() {
        presenter.start();
    }

    /**
     * Casts the activity's component to MainActivityComponent, so a host whose component is
     * another type fails here with ClassCastException. Passing this to PreferencesModule makes the
     * fragment the view the presenter receives. presenter stays null until inject(this) runs, so
     * this must happen before initUI.
     */
    @Override
    protected void createFragmentComponent() {
        DaggerPreferencesComponent
                .builder()
                .mainActivityComponent(((MainActivityComponent) getActivityComponent()))
                .preferencesModule(new PreferencesModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preferences;
    }

    public static PreferencesFragment newInstance() {
        return new PreferencesFragment();
    }

    /**
     * The binder's click listener calls this; the presenter decides which dialog follows.
     */
    @OnClick(R.id.defaultTip)
    protected void onTipClicked() {
        presenter.handleTipClicked();
    }

    @Override
    public void showDefaultTipAmountDialog(final Tip defaultTip) {
        // The dialog opens on the given tip. When an amount is set, its listener passes the
        // dialog's selected tip to the presenter, which asks for confirmation only if that tip
        // differs from the stored one.
        final TipAmountDialog defaultTipAmountDialog = TipAmountDialog.newInstance(defaultTip);
        defaultTipAmountDialog.setOnAmountSetListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleDefaultTipUpdated(defaultTipAmountDialog.getSelectedTip());
            }
        });
        defaultTipAmountDialog.show(getFragmentManager(), "");
    }

    @Override
    public void showUpdateTipConfirmationDialog(final Tip updatedTip) {
        // Formats the tip with the currency symbol from resources into the confirmation text. Only
        // button two is wired, and it calls handleUpdateTipConfirmed with the same tip.
        final String confirmationText = getString(R.string.dialog_default_tip_confirmation_text, updatedTip.asString(CurrencyUtils.getCurrencySymbol(getResources())));
        CustomDialog confirmationDialog = CustomDialog
                .newInstance(CustomDialogType.DIALOG_CONFIRM_DEFAULT_TIP, confirmationText);
        confirmationDialog.setDialogButtonTwoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleUpdateTipConfirmed(updatedTip);
            }
        });
        UIUtils.showCustomDialog(confirmationDialog, getChildFragmentManager());
    }

    @Override
    public void showUpdateDefaultTipError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void updateDefaultTipUI() {
        // This also runs from the update's success callback, which can come after the fragment has
        // left its activity. The isAdded check skips reading resources and views in that case.
        if (isAdded()) {
            tipAmount.setText(storageHelper.getUser().getDefaultTip().asString(CurrencyUtils.getCurrencySymbol(getResources())));
        }
    }

    @Override
    public boolean getTippingEnabled() {
        // Tipping is switched by a boolean resource, so it depends on resource configuration, not
        // on the user.
        return getResources().getBoolean(R.bool.tipping_enabled);
    }

    @Override
    public void hideDefaultTipUI() {
        // GONE removes the row from layout as well as from sight.
        tippingLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateBack() {
        // The presenter calls this when the loading dialog is cancelled; it goes back through the
        // activity's own back handling.
        getActivity().onBackPressed();
    }
}
