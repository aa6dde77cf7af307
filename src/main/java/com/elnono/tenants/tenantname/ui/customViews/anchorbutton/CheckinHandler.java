/*
 * Declares six callbacks for check-in results; only checkIn carries a usingGeo flag alongside its
 * Location.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import com.dorvono.peppersdk.model.locations.Location;

public interface CheckinHandler {
  void locationTooFar(Location location);

  void notClosestLocation(Location selectedLocation, Location closestLocation);

  void noAvatarError();

  void checkInDisabled(Location location);

  void offlineCheckin();

  void checkIn(Location location, boolean usingGeo);
}
