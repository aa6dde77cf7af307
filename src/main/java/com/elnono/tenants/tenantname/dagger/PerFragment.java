package com.elnono.tenants.tenantname.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A custom scope that we're going to use for our injections from the fragment. By using this scope
 * it will create a new instance the first time it is asked to inject, and will reuse the same
 * instance every time subsequent instances of injection from the fragment. This does not scope
 * across activity or fragment boundaries
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
