/*
 * One enum constant acts as a stateless factory; create returns that shared constant, while each
 * get builds a new MarkdownPresenter.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import dagger.internal.Factory;

public enum MarkdownPresenter_Factory implements Factory<MarkdownPresenter> {
    INSTANCE;

    @Override
    public MarkdownPresenter get() {
        return new MarkdownPresenter();
    }

    public static Factory<MarkdownPresenter> create() {
        return INSTANCE;
    }
}
