/*
 * Declares four pre-order callbacks; preorder and preorderNotAvailableWithAlternativeLocation take
 * a Location, and the other two take none.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import com.dorvono.peppersdk.model.locations.Location;

public interface PreOrderHandler {

  void noAvatarError();

  void preorder(Location location);

  void preorderNotAvailableWithAlternativeLocation(Location location);

  void preorderNotAvailableError();

}
