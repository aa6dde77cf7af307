/*
 * Hosts the history list screen: it keeps the current items in its own list, saves and restores
 * that list across state loss, and shows it through a HistoryAdapter built in initUI. The injected
 * presenter fills the list through updateHistoryItemsList and is started on every onStart. It is
 * also asked to reload whenever the navigation callback reports a refresh. Item clicks go to the
 * presenter, which answers with openHistoryItemDetailsScreen.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.dorvono.peppersdk.model.events.Action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HistoryContract.View {
    /**
     * The fragment's own copy of what the list shows; it outlives the adapter, so it is what gets
     * saved and what a new adapter is filled from.
     */
    private final List<HistoryAdapter.HistoryItem> historyItems = new ArrayList<>();
    /**
     * Components
     */
    @Bind(R.id.actionsList)
    protected RecyclerView actionsList;
    @Inject
    HistoryContract.Presenter presenter;
    private HistoryAdapter historyAdapter;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragHistory";
    }

    @Override
    protected String getFragmentTitle() {
        return "MY ACTIVITY";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because the field is an ArrayList and HistoryItem is Serializable.
        outState.putSerializable("history", (Serializable) historyItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the saved list before the view is built; when the key is absent, the list keeps
        // whatever it already held.
        if (savedInstanceState != null && savedInstanceState.containsKey("history")) {
            historyItems.clear();
            //noinspection unchecked
            historyItems.addAll((List<? extends HistoryAdapter.HistoryItem>) savedInstanceState.getSerializable("history"));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        historyAdapter = new HistoryAdapter(new ArrayList<HistoryAdapter.HistoryItem>(), new HistoryAdapter.OnHistoryItemClickedListener() {
            @Override
            public void onHistoryItemClicked(HistoryAdapter.HistoryItem historyItem) {
                presenter.handleHistoryItemClicked(historyItem);
            }
        });
        // The adapter copies historyItems rather than sharing it, so clearing one list never
        // empties the other.
        historyAdapter.updateHistoryItemsList(historyItems);

        actionsList.setHasFixedSize(true);
        actionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        actionsList.setAdapter(historyAdapter);
    }

    @Override
    protected void createFragmentComponent() {
        // The module receives this fragment as the view, and the presenter it provides gets
        // setView with it; the cast requires the hosting activity's component to be a
        // MainActivityComponent.
        DaggerHistoryComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .historyModule(new HistoryModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fragment registers as refresh listener both here and in onStart, and onPause removes
        // it, so returning from a pause registers it again.
        navigationCallback.addRefreshListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        navigationCallback.removeRefreshListener();
    }

    @Override
    public void onStart() {
        super.onStart();

        navigationCallback.addRefreshListener(this);

        // Every start triggers a fresh fetch, even when items were restored from saved state.
        presenter.start();
    }

    @Override
    public void onRefresh() {
        presenter.refreshHistory();
    }

    @Override
    public void updateHistoryItemsList(List<HistoryAdapter.HistoryItem> updatedHistoryItems) {
        // Replaces the fragment's copy first, then pushes it to the adapter, which copies it
        // again.
        historyItems.clear();
        historyItems.addAll(updatedHistoryItems);

        historyAdapter.updateHistoryItemsList(historyItems);
    }

    @Override
    public void showHistoryLoadError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void openHistoryItemDetailsScreen(Action action) {
        // A null action, which comes from an item the presenter has no mapping for, is ignored.
        if (action != null) {
            navigationCallback.loadHistoryItemDetailsFragment(action);
        }
    }
}
