/*
 * A single-instance enum factory for Dagger that builds a new CurrentSession on every get call.
 */
package com.elnono.tenants.tenantname.data;

import dagger.internal.Factory;

public enum CurrentSession_Factory implements Factory<CurrentSession> {
  INSTANCE;

  @Override public CurrentSession get() {  
    return new CurrentSession();
  }

  public static Factory<CurrentSession> create() {
    return INSTANCE;
  }
}
