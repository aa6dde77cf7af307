/*
 * Loads the user's actions through the SDK helper and turns them into a list for the history view.
 * The data source converts each action into a list item, the item-to-action pairs are kept in a
 * map, and the items are sent to the view sorted by action timestamp, largest first. A click on an
 * item is answered by looking up its action in that map. setView must be called before start,
 * refreshHistory or a click, because every path uses the view.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.events.ActionsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
@PerFragment
public class HistoryPresenter implements HistoryContract.Presenter {
    private final UILoadingManager loadingManager;
    private final HistoryItemDataSource historyItemDataSource;
    private final PepperSdkHelper sdkHelper;
    /**
     * Keys are the item instances built in the last successful fetch; HistoryItem uses identity
     * equality, so only those instances find their action.
     */
    private final Map<HistoryAdapter.HistoryItem, Action> historyItemToActionMap = new HashMap<>();
    private HistoryContract.View historyView;

    @Inject
    public HistoryPresenter(PepperSdkHelper sdkHelper, HistoryItemDataSource historyItemDataSource, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.historyItemDataSource = historyItemDataSource;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(HistoryContract.View view) {
        this.historyView = view;
    }

    @Override
    public void start() {
        fetchActions();
    }

    @Override
    public void refreshHistory() {
        fetchActions();
    }

    @Override
    public void handleHistoryItemClicked(HistoryAdapter.HistoryItem historyItem) {
        // Gives null for an item that does not come from the latest successful fetch.
        historyView.openHistoryItemDetailsScreen(historyItemToActionMap.get(historyItem));
    }

    private void fetchActions() {
        sdkHelper.getUserActions(new PepperSdkHelper.OnResponseListener<ActionsResponse>() {
            @Override
            protected void onSuccess(ActionsResponse actionsResponse) {
                // The map is cleared only on success, so after an error, clicks still resolve
                // against the previous result.
                historyItemToActionMap.clear();

                // A null response is treated as an empty list, which clears the view.
                List<Action> actions = actionsResponse != null ? actionsResponse.getActions() : new ArrayList<Action>();
                for (Action action : actions) {
                    historyItemToActionMap.put(historyItemDataSource.getHistoryItem(action), action);
                }

                historyView.updateHistoryItemsList(getSortedHistoryItems());
            }

            @Override
            protected void onError(String message) {
                historyView.showHistoryLoadError(message);
            }
        }, loadingManager.showLoading("Loading history...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                historyView.navigateBack();
            }
        }));
    }

    private List<HistoryAdapter.HistoryItem> getSortedHistoryItems() {
        List<HistoryAdapter.HistoryItem> historyItems = new ArrayList<>(historyItemToActionMap.keySet());
        Collections.sort(historyItems, new Comparator<HistoryAdapter.HistoryItem>() {
            @Override
            public int compare(HistoryAdapter.HistoryItem first, HistoryAdapter.HistoryItem second) {
                Action firstAction = historyItemToActionMap.get(first);
                Action secondAction = historyItemToActionMap.get(second);

                // The arguments are swapped to sort in descending order: for timestamps 5 and 9,
                // comparing 9 to 5 is positive, so the item with timestamp 9 comes first.
                return secondAction.getTimestamp().compareTo(firstAction.getTimestamp());
            }
        });

        return historyItems;
    }
}
