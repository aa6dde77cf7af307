/*
 * Declares the activity-scoped Dagger component for the pre-order screen, built on
 * ApplicationComponent plus BaseActivityModule and able to inject PreOrderActivity and
 * AddFavouritesFragment.
 */
package com.elnono.tenants.tenantname.features.preorder;

import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.features.preorder.favourites.add.AddFavouritesFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = BaseActivityModule.class)
public interface PreOrderActivityComponent extends AbstractActivityComponent {

  void inject(PreOrderActivity preOrderActivity);

  @Override
  NavigationCallback navigationCallback();

  void inject(AddFavouritesFragment addFavouritesFragment);
}
