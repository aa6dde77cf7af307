/*
 * Supplies the fixed list of account-screen sections, each built with an id, two string resource
 * ids and the caller's click callback, so every adapter entry reports clicks back to whoever asked
 * for the list; one entry depends on a boolean resource.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.account.AccountSectionsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountSectionDataSource {

    private final Resources resources;

    public interface AccountSectionClickedCallback {
        void onAccountSectionClicked(AccountSectionsAdapter.AccountSection accountSection);
    }

    @Inject
    AccountSectionDataSource(Resources resources) {
        this.resources = resources;
    }

    /**
     * Builds a fresh list on every call in a fixed order (userDetails, paymentMethods, history,
     * then optionally preferences), so the result always has three or four entries.
     */
    public List<AccountSectionsAdapter.AccountSection> getAccountSections(@NonNull AccountSectionClickedCallback accountSectionClickedCallback) {
        List<AccountSectionsAdapter.AccountSection> accountSections = new ArrayList<>();

        accountSections.add(new AccountSectionsAdapter.AccountSection("userDetails", R.string.user_details, R.string.sli_info, accountSectionClickedCallback));
        accountSections.add(new AccountSectionsAdapter.AccountSection("paymentMethods", R.string.menu_payments, R.string.sli_wallet, accountSectionClickedCallback));
        accountSections.add(new AccountSectionsAdapter.AccountSection("history", R.string.menu_history, R.string.sli_clock, accountSectionClickedCallback));
        // Only the preferences entry is controlled by the tipping_enabled boolean resource; the
        // first three are always added.
        if (resources.getBoolean(R.bool.tipping_enabled)) {
            accountSections.add(new AccountSectionsAdapter.AccountSection("preferences", R.string.menu_preferences, R.string.sli_preferences, accountSectionClickedCallback));
        }

        return accountSections;
    }

}
