package com.elnono.tenants.tenantname.commons;

/**
 * Marker for the views of the MVP contracts. Each contract's View extends it and declares its own
 * methods.
 */
public interface BaseView {
}
