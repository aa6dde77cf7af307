/*
 * Stateless factory held as one enum constant; get() returns a new PermissionsManager on each
 * call.
 */
package com.elnono.tenants.tenantname.managers;

import dagger.internal.Factory;

public enum PermissionsManager_Factory implements Factory<PermissionsManager> {
    INSTANCE;

    @Override public PermissionsManager get() {  
      return new PermissionsManager();
    }

    public static Factory<PermissionsManager> create() {  
      return INSTANCE;
    }
}
