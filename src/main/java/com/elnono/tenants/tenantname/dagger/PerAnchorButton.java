package com.elnono.tenants.tenantname.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A custom scope for injections tied to an anchor button.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerAnchorButton {
}
