/*
 * Defines the two sides of the history screen: the view shows or replaces item lists, errors and
 * navigation, and the presenter loads history and turns a clicked item back into its action.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.events.Action;

import java.util.List;

public interface HistoryContract {
    interface View extends BaseView {

        void updateHistoryItemsList(List<HistoryAdapter.HistoryItem> updatedHistoryItems);

        void showHistoryLoadError(String message);

        void navigateBack();

        void openHistoryItemDetailsScreen(Action action);
    }

    interface Presenter extends BasePresenter<HistoryContract.View> {
        void refreshHistory();

        void handleHistoryItemClicked(HistoryAdapter.HistoryItem historyItem);
    }
}
