/*
 * Shows an order that has already been placed: its items, a status title and a banner, with
 * buttons to get directions to the order's location or to start a new order from the nearest
 * location. createFragmentComponent injects a presenter that is already attached to this fragment
 * as its view. onResume starts the presenter and onPause pauses it, so status refreshes run only
 * while the fragment is in the foreground. The presenter calls back into the View methods here,
 * and both button clicks are forwarded straight to it.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.Order;

import javax.inject.Inject;

public class ActiveOrderFragment extends BaseFragment implements ActiveOrderContract.View {

    @Inject
    ActiveOrderContract.Presenter presenter;

    @Bind(R.id.itemsList)
    protected RecyclerView itemsList;

    @Bind(R.id.timeLeftText)
    protected TextView timeLeftText;

    @Bind(R.id.banner)
    protected ImageView banner;

    /**
     * The location is stored under the "location" key as a Serializable, and getNearestLocation
     * reads back that same key, so the two must stay in step; a null location is stored and later
     * returned as null.
     */
    public static ActiveOrderFragment newInstance(Location nearestLocation) {
        ActiveOrderFragment fragment = new ActiveOrderFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("location", nearestLocation);
        fragment.setArguments(arguments);

        return fragment;
    }


    @Override
    public String getCustomTag() {
        return "fragViewActiveOrder";
    }


    @Override
    protected String getFragmentTitle() {
        return "YOUR ORDER";
    }


    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }


    @Override
    protected void initUI() {
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        itemsList.setHasFixedSize(true);
        itemsList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Banner drawable is looked up by name in the app's own package
        banner.setImageDrawable(
                getResources().getDrawable(getResources().getIdentifier("myusuals_banner", "mipmap", getActivity().getPackageName())));
    }


    @Override
    protected void createFragmentComponent() {
        // The cast assumes the host activity's component is a PreOrderActivityComponent; any other
        // host throws ClassCastException. ActiveOrderModule receives this fragment as the View the
        // presenter will drive.
        DaggerActiveOrderComponent.builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .activeOrderModule(new ActiveOrderModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_active_order;
    }


    @Override
    public void updateTitle(String titleText) {
        // The text comes from the presenter, either the pending-confirmation message or a
        // minutes-based readiness message.
        timeLeftText.setText(titleText);
    }


    @Override
    public void openHomeScreen() {
        // This screen returns home by finishing its activity.
        getActivity().finish();
    }


    @Override
    public Location getNearestLocation() {
        return (Location) getArguments().getSerializable("location");
    }


    @Override
    public void openPreOrderScreenFromLocation(Location nearestLocation) {
        // navigationCallback is the inherited field that the members injector fills before the
        // fragment runs.
        navigationCallback.loadPreOrderFragment(nearestLocation);
    }


    @Override
    public void openNavigationScreen(Location location) {
        // Skips when the fragment is not attached, because getContext and startActivity need an
        // attached fragment.
        if (isAdded()) {
            // Element 1 of the location's geo list goes before element 0 in the navigation query,
            // and mode=w asks for walking directions.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + location.getGeo().get(1) + "," + location.getGeo().get(0) + "&mode=w");

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            // If no installed app can handle the intent, nothing happens and the user gets no
            // feedback.
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }


    @Override
    public void updateWithOrder(Order order) {
        // Update display with list of items
        itemsList.setAdapter(new SummarisedOrderItemsAdapter(order.getProducts()));
    }


    @Override
    public void showLocationError(String message) {
        showErrorDialog(message);
    }


    @Override
    public void showOrderError(String message) {
        showErrorDialog(message);
    }


    @Override
    public void navigateBack() {
        getActivity().onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter fetches the order again on every resume, so coming back to this screen
        // always refreshes its status.
        presenter.start();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the presenter's scheduled refreshes, so they do not keep calling into a
        // view that is no longer visible.
        presenter.handleViewPaused();
    }


    @OnClick(R.id.directionsButton)
    protected void onDirectionsClicked() {
        presenter.handleDirectionsButtonClicked();
    }


    @OnClick(R.id.newOrderButton)
    protected void onNewOrderClicked() {
        presenter.handleNewOrderClicked();
    }

}
