/*
 * Shows account sections as rows made of an icon text and a title, each row handing its tap to the
 * section's own callback. The type constants are the keys AccountPresenter switches on.
 * AccountSection bundles a type, two string resource ids and the callback.
 */
package com.elnono.tenants.tenantname.features.main.account;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;

import java.util.List;

public class AccountSectionsAdapter extends RecyclerView.Adapter<AccountSectionsAdapter.ViewHolder> {

    /**
     * AccountPresenter's switch compares against these strings, so they must stay equal to the
     * types given to each AccountSection.
     */
    public static final String SECTION_TYPE_USER_DETAILS = "userDetails";
    public static final String SECTION_TYPE_PAYMENT_METHODS = "paymentMethods";
    public static final String SECTION_TYPE_HISTORY = "history";
    public static final String SECTION_TYPE_PREFERENCES = "preferences";

    /**
     * The list is kept by reference, not copied; its size and order determine the rows.
     */
    private List<AccountSection> accountSections;

    public AccountSectionsAdapter(List<AccountSection> accountSections) {
        this.accountSections = accountSections;
    }


    @Override
    public AccountSectionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_section, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AccountSectionsAdapter.ViewHolder viewHolder, int position) {
        final AccountSection accountSection = accountSections.get(position);

        // icon is a TextView set from a string resource id, so the icon is drawn as text.
        viewHolder.icon.setText(accountSection.getImage());
        viewHolder.title.setText(accountSection.getTitle());
        // A new listener is set on every bind, replacing the one from the holder's previous
        // section when the holder is recycled.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section itself is passed, so one shared callback can tell sections apart by
                // their type.
                accountSection.getOnSectionClickedListener().onAccountSectionClicked(accountSection);
            }
        });
    }

    @Override
    public int getItemCount() {
        return accountSections.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.icon)
        protected TextView icon;
        @Bind(R.id.title)
        protected TextView title;

        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }

        public void setOnClickListener(View.OnClickListener clickListener) {
            view.setOnClickListener(clickListener);
        }
    }

    public static class AccountSection {

        /**
         * Called with this section on tap; title and image below are string resource ids, and type
         * is one of the SECTION_TYPE constants.
         */
        private AccountSectionDataSource.AccountSectionClickedCallback onSectionClickedListener;
        @StringRes
        private int title;
        @StringRes
        private int image;
        private String type;

        public AccountSection(String type, int title, int image, AccountSectionDataSource.AccountSectionClickedCallback onSectionClickedListener) {
            this.type = type;
            this.title = title;
            this.image = image;
            this.onSectionClickedListener = onSectionClickedListener;
        }

        public int getTitle() {
            return title;
        }

        public int getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public AccountSectionDataSource.AccountSectionClickedCallback getOnSectionClickedListener() {
            return onSectionClickedListener;
        }
    }
}
