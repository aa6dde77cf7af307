/*
 * Home screen view in a presenter-driven design. It shows a locations carousel, a messages
 * carousel, a distance or check-in label, four anchor buttons and an explainer overlay, and hands
 * every user action and event-bus event to the injected presenter. The presenter field is filled
 * only by createFragmentComponent, so that must have run before onStart, initUI or any callback
 * uses it. The presenter drives the screen back through the HomeContract.View methods, which
 * update the adapters, labels and overlay. The refresh listener is registered only between
 * onResume and onPause.
 */
package com.elnono.tenants.tenantname.features.main.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.features.main.home.messages.MessagesFragment;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.messages.Message;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeContract.View {

    /**
     * Filled by homeComponent.inject in createFragmentComponent and null until then.
     */
    @Inject
    HomeContract.Presenter presenter;

    @Bind(R.id.locationsViewPager)
    protected ViewPager locationsViewPager;
    @Bind(R.id.locationsPagerIndicator)
    protected CirclePageIndicator locationsPagerIndicator;
    @Bind(R.id.messagesViewPager)
    protected ViewPager messagesViewPager;
    @Bind(R.id.messagesPagerIndicator)
    protected CirclePageIndicator messagesPagerIndicator;
    @Bind(R.id.distanceTextView)
    protected TextView distanceTextView; // or "You are checked in..."
    @Bind(R.id.buttonOne)
    protected AnchorButtonLayout buttonOne;
    @Bind(R.id.buttonTwo)
    protected AnchorButtonLayout buttonTwo;
    @Bind(R.id.buttonThree)
    protected AnchorButtonLayout buttonThree;
    @Bind(R.id.buttonFour)
    protected AnchorButtonLayout buttonFour;

    @Bind(R.id.explainerBackground)
    protected View explainerBackground;
    @Bind(R.id.explainerClose)
    protected ImageView explainerClose;
    @Bind(R.id.explainerTitle)
    protected TextView explainerTitle;
    @Bind(R.id.explainerText1)
    protected TextView explainerText1;
    @Bind(R.id.explainerText2)
    protected TextView explainerText2;
    @Bind(R.id.explainerText3)
    protected TextView explainerText3;
    @Bind(R.id.explainerArrow1)
    protected ImageView explainerArrow1;
    @Bind(R.id.explainerArrow2)
    protected ImageView explainerArrow2;

    /**
     * Both adapters are created in initUI. updateMessages and updateLocations also create them
     * lazily if they are still null.
     */
    private LocationsPagerAdapter locationsPagerAdapter;
    private MessagesPagerAdapter messagesPagerAdapter;
    /**
     * Kept after injection because setupUIForAnchorButtons passes it to each anchor button.
     */
    private HomeComponent homeComponent;
    /**
     * Order matters: entry i of this list is paired with entry i of the presenter's button data.
     */
    private List<AnchorButtonLayout> anchorButtons = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragMain";
    } // our tag only

    @Override
    protected String getFragmentTitle() {
        return "";
    } // no fragment title for this one

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // keep the soft keyboard hidden on this screen
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void initUI() {
        // The carousels come first because setupUIForAnchorButtons calls getCurrentLocation, which
        // needs locationsPagerAdapter to be set.
        initMessagesCarousel();
        initLocationsCarousel();

        // The list is a field that outlives a single initUI call. Clearing it keeps a repeated
        // call from appending the four buttons a second time.
        anchorButtons.clear();
        anchorButtons.add(buttonOne);
        anchorButtons.add(buttonTwo);
        anchorButtons.add(buttonThree);
        anchorButtons.add(buttonFour);

        setupUIForAnchorButtons();
    }

    @Override
    protected void createFragmentComponent() {
        // HomeModule receives this fragment, and the component's HomeContract.View comes from that
        // module's provideHomeView.
        homeComponent = DaggerHomeComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .homeModule(new HomeModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build();
        // Fills the three base-class fields and the presenter, as HomeFragment_MembersInjector
        // shows.
        homeComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, not only on first creation.
        presenter.start();
    }

    private void initLocationsCarousel() {
        // Tapping a location page goes to handleLocationSelected. Swiping to another page goes to
        // handleLocationChanged below.
        locationsPagerAdapter = new LocationsPagerAdapter(new LocationsPagerAdapter.OnLocationClickedListener() {
            @Override
            public void onLocationClicked(Location location) {
                presenter.handleLocationSelected(location);
            }
        });
        locationsViewPager.setAdapter(locationsPagerAdapter);
        locationsPagerIndicator.setViewPager(locationsViewPager);
        // Set on the indicator, which receives the pager's page changes after setViewPager and
        // passes them on. Example: swiping from page 0 to page 1 calls handleLocationChanged with
        // locationsPagerAdapter.getLocation(1).
        locationsPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                presenter.handleLocationChanged(locationsPagerAdapter.getLocation(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initMessagesCarousel() {
        // Uses the child fragment manager because each message page is a MessagesFragment nested
        // inside this fragment.
        messagesPagerAdapter = new MessagesPagerAdapter(getChildFragmentManager());
        messagesViewPager.setAdapter(messagesPagerAdapter);
        messagesPagerIndicator.setViewPager(messagesViewPager);
    }

    private void setupUIForAnchorButtons() {
        // Precondition: the returned list must hold at least as many entries as anchorButtons
        // (four), or get throws IndexOutOfBoundsException.
        List<AnchorButtonData> anchorButtonDatas = presenter.getHomeButtonDatas(getContext());
        // indexOf finds the right slot because the four buttons are distinct objects. A button
        // added twice would get the first slot's data both times.
        for (AnchorButtonLayout anchorButton : anchorButtons) {
            // Note that this assumes you want the button data in the same order specified up above, since we explicitly create this list
            final AnchorButtonData anchorButtonData = anchorButtonDatas.get(anchorButtons.indexOf(anchorButton));
            anchorButton.setData(anchorButtonData, getCurrentLocation(), homeComponent);
        }
    }

    private Location getCurrentLocation() {
        // The result follows the page the locations pager shows, so it changes as the user swipes.
        return locationsPagerAdapter.getLocation(locationsViewPager.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with removeRefreshListener in onPause, so pull-to-refresh reaches this fragment
        // only while it is resumed. Data is fetched again on every resume.
        addRefreshListener();
        presenter.fetchHomeScreenData();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeRefreshListener();
    }

    @Override
    public void onRefresh() {
        // Reached through the listener registered with navigationCallback. It makes the same
        // presenter call as the RefreshData bus event.
        presenter.handleRefreshHomeScreen();
    }

    @OnClick(R.id.explainerClose)
    protected void onExplainerCloseClicked() {
        presenter.handleExplainerCloseClicked();
    }

    @OnLongClick(R.id.distanceTextView)
    protected boolean onDistanceTextLongClicked() {
        presenter.handleDistanceTextLongClicked();
        // Returning false reports the long press as not consumed.
        return false;
    }

    @OnTouch({R.id.locationsViewPager, R.id.messagesViewPager})
    protected boolean onPageTouched(MotionEvent ev) {
        presenter.handleTouchEventOnCarousel(ev);
        return false; // allow events to pass through
    }


    //region // EVENT BUS SUBSCRIBERS

    @Subscribe
    public void checkinRequested(PepperEventBus.CheckInRequestedForLocation event) {
        // Otto calls each @Subscribe method for its event type while this object is registered on
        // the bus. Each of these methods only forwards the event's fields to the presenter.
        presenter.handleCheckInRequestedForLocation(event.location, event.checkinHandler);
    }

    @Subscribe
    public void checkinConfirmed(PepperEventBus.CheckInConfirmedForLocation event) {
        presenter.handleCheckInConfirmedForLocation(event.location, event.checkinHandler);
    }

    @Subscribe
    public void preOrderRequested(PepperEventBus.PreOrderRequestedForLocation event) {
        presenter.handlePreOrderRequestedForLocation(event.location, event.preOrderHandler);
    }

    @Subscribe
    public void updateLocations(PepperEventBus.CurrentGeoLocationUpdated event) {
        // Only the event's arrival matters here; none of its fields are passed on.
        presenter.handleGeoLocationChanged();
    }

    @Subscribe
    public void refreshData(PepperEventBus.RefreshData event) {
        // Same presenter call as pull-to-refresh in onRefresh.
        presenter.handleRefreshHomeScreen();
    }

    @Subscribe
    public void userCheckedIn(PepperEventBus.UserCheckedIn event) {
        presenter.handleUserCheckedIn();
    }

    @Subscribe
    public void userCheckedOut(PepperEventBus.UserCheckedOut event) {
        presenter.handleUserCheckedOut();
    }

    //endregion


    // ---------------------------------------------
    // Region // Home Presenter View Interface Impl
    // ---------------------------------------------

    //region // HOME VIEW INTERFACE

    @Override
    public void updateMessages(List<Message> messages) {
        // When the fragment is not attached, the call does nothing, and no adapter or view is
        // touched.
        if (isAdded()) {
            // Rebuilds the carousel if messages arrive before initUI has created the adapter.
            if (messagesPagerAdapter == null) {
                initMessagesCarousel();
            }
            messagesPagerAdapter.updateMessages(messages);
            // The presenter is told only after the adapter holds the new list.
            presenter.handleMessagesChanged();
            // The indicator is hidden for zero or one message because there is nothing to page to.
            // For example, two messages show it.
            if (messages.size() <= 1) {
                messagesPagerIndicator.setVisibility(View.GONE);
            } else {
                messagesPagerIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateLocations(List<Location> newLocations) {
        if (isAdded()) {
            if (locationsPagerAdapter == null) {
                initLocationsCarousel();
            }
            locationsPagerAdapter.updateLocations(newLocations);
            // Same rule as for messages: zero or one location hides the indicator.
            if (newLocations.size() <= 1) {
                locationsPagerIndicator.setVisibility(View.GONE);
            } else {
                locationsPagerIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void displayNextMessage() {
        // Advances one page and wraps to the first. With 3 messages on page 2, 2 + 1 == 3, so page
        // 0 is set; from page 0 it moves to 1. The move goes through the indicator, which moves
        // its attached pager.
        messagesPagerIndicator.setCurrentItem(((messagesViewPager.getCurrentItem() + 1) == messagesPagerAdapter.getCount())
                ? 0 : messagesViewPager.getCurrentItem() + 1);
        presenter.handleMessagesChanged();
    }

    @Override
    public void removeRefreshListener() {
        // navigationCallback is a BaseFragment field set by HomeFragment_MembersInjector.
        navigationCallback.removeRefreshListener();
    }

    @Override
    public void addRefreshListener() {
        navigationCallback.addRefreshListener(this);
    }

    @Override
    public List<Location> getCarouselLocations() {
        // Returns what the adapter reports, without copying it here.
        return locationsPagerAdapter.getShowingLocations();
    }

    @Override
    public int getCurrentLocationsCarouselPage() {
        return locationsViewPager.getCurrentItem();
    }

    @Override
    public void openDebugScreen() {
        navigationCallback.loadDebugFragment();
    }

    @Override
    public void openLocationDetailsScreen(Location location) {
        navigationCallback.loadLocationDetailsFragment(location);
    }

    @Override
    public void showLoadLocationsError(String message) {
        showErrorDialog(message);
    }

    @Override
    public List<AnchorButtonLayout> getAnchorButtons() {
        return anchorButtons;
    }

    @Override
    public void setExplainerOverlayVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden overlay views take no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        explainerBackground.setVisibility(visibility);
        explainerClose.setVisibility(visibility);
        explainerTitle.setVisibility(visibility);
        explainerText1.setVisibility(visibility);
        explainerText2.setVisibility(visibility);
        explainerText3.setVisibility(visibility);
        explainerArrow1.setVisibility(visibility);
        explainerArrow2.setVisibility(visibility);

        // Only the second and third buttons are disabled while the overlay shows; the first and
        // fourth stay usable.
        buttonTwo.setEnabled(!visible);
        buttonThree.setEnabled(!visible);
    }

    //endregion // HOME VIEW INTERFACE

    //> end Home Presenter View Interface Impl


    //region // MESSAGES CAROUSEL

    private class MessagesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Cleared and refilled in place by updateMessages. getCount and getItem read it directly.
         */
        private final List<Message> messages = new ArrayList<>();

        public MessagesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position must be below getCount, and the pager asks only within that range.
            final Message message = messages.get(position);
            return MessagesFragment.newInstance(message);
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        /**
         * FragmentPagerAdapter finds a page's fragment again by this id, and POSITION_NONE has every
         * page placed again after updateMessages, so the pages follow the new messages.
         */
        @Override
        public long getItemId(int position) {
            return messages.get(position).get_id().hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Replaces the whole list. Together with POSITION_NONE, notifyDataSetChanged makes the
         * pager rebuild every page.
         */
        public void updateMessages(List<Message> newMessages) {
            messages.clear();
            messages.addAll(newMessages);
            notifyDataSetChanged();
        }
    }

    //endregion // MESSAGES CAROUSEL


    //region // LOCATIONS CAROUSEL AND HELPERS

    @Override
    public void updateDistanceLabel() {
        if (isAdded()) {
            // A null distance leads to the "No location data" text. getCurrentLocation is read
            // again for the title, so both values come from the page shown now.
            Double distance = LocationUtils.getDistanceFromLocation(getContext(), getCurrentLocation());
            if (distance != null) {
                // Ten or more shows no decimals, less shows one: 12.34 gives "You are 12 ..." and
                // 3.46 gives "You are 3.5 ...". The unit word comes from
                // R.string.region_distanceUnit, and String.format uses the default locale for the
                // decimal separator.
                final String distanceFormat = (distance >= 10) ? "You are %.0f %s from %s" : "You are %.1f %s from %s";
                distanceTextView.setText(String.format(distanceFormat, distance, getResources().getString(R.string.region_distanceUnit), getCurrentLocation().getTitle()));
            } else {
                distanceTextView.setText("No location data");
            }
        }
    }

    @Override
    public void updateCheckInLabel(String checkinLocationTitle) {
        // Replaces the distance text until updateDistanceLabel or updateNoLocationsLabel writes it
        // again.
        distanceTextView.setText("You are checked in at " + checkinLocationTitle);
    }

    @Override
    public void updateNoLocationsLabel() {
        // Same text that updateDistanceLabel shows when the distance is null.
        distanceTextView.setText("No location data");
    }

    //endregion // LOCATIONS CAROUSEL
}
