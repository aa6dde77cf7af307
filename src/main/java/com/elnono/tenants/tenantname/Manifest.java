/*
 * Holds the C2D_MESSAGE permission name as a constant string.
 */
package com.elnono.tenants.tenantname;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.example.tenants.sampletenant.permission.C2D_MESSAGE";
    }
}
