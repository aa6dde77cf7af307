/*
 * Pre-order screen activity that builds its own dependency component, inflates a toolbar layout
 * and opens either an order-details or a pre-order fragment depending on whether storage holds a
 * current order id. The location passed in the launching intent is forwarded to whichever fragment
 * is chosen. Back presses and action bar titles are driven by the fragment navigation manager and
 * by bus events.
 */
package com.elnono.tenants.tenantname.features.preorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.model.locations.Location;

public class PreOrderActivity extends BaseActivity implements FragmentNavigationManager.NavigationListener {

  @Bind(R.id.toolbar)
  protected Toolbar toolbar;

  @Bind(R.id.title)
  protected TextView title;

  @Override
  protected void initUI() {

    // The layout must be set before ButterKnife.bind, which looks the toolbar and title up in it;
    // setupActionBar in turn needs the bound toolbar.
    setContentView(R.layout.activity_preorder);

    ButterKnife.bind(this);

    setupActionBar();

    // A stored order id means an order is in progress, so its details are shown instead of
    // starting a new pre-order; both paths receive the same location.
    if (storageHelper.getCurrentOrderId() != null) {
      navigationCallback.loadOrderDetailsFragment(getLocation());
    } else {
      navigationCallback.loadPreOrderFragment(getLocation());
    }
  }

  private void setupActionBar() {
    setSupportActionBar(toolbar);
    final ActionBar actionBar = getSupportActionBar();
    actionBar.setHomeAsUpIndicator(R.mipmap.abc_ic_ab_back_mtrl_am_alpha);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
  }

  private Location getLocation() {
    // Returns null when the intent has no "location" extra; a value of another type makes the cast
    // throw ClassCastException.
    return (Location) getIntent().getSerializableExtra("location");
  }

  @Override
  public int getFragmentContainer() {
    return R.id.contentFrame;
  }

  @Override
  public void onBackstackChanged() {
  }

  @Override
  protected void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
  }

  @Override
  protected void createActivityComponent() {
    // Builds a fresh component for this activity from the application component and a module
    // wrapping this instance, then injects fields immediately so they are set before use.
    activityComponent = DaggerPreOrderActivityComponent.builder()
        .applicationComponent(getApplicationComponent())
        .baseActivityModule(new BaseActivityModule(this))
        .build();
    ((PreOrderActivityComponent) activityComponent).inject(this);
  }

  /**
   * Back handling is delegated wholly to the navigation manager; super.onBackPressed() is not
   * called, so default back behaviour happens only if navigateBack does it.
   */
  @Override
  public void onBackPressed() {
    fragmentNavigationManager.navigateBack();
  }

  /**
   * Called by the Otto bus for each UpdateActionBarTitle event; a null or empty title is ignored
   * and the current title stays, otherwise the action bar is shown and the text replaced.
   */
  @Subscribe
  public void updateActionBarTitle(PepperEventBus.UpdateActionBarTitle event) {
    if (event.title != null && !event.title.isEmpty()) {
      getSupportActionBar().show();
      title.setText(event.title);
    }
  }
}
