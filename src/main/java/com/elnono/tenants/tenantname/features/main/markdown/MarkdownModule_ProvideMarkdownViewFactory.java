/*
 * Factory that calls MarkdownModule.provideMarkdownView on every get and returns the result only
 * if it is non-null; create is a static shortcut for the constructor.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkdownModule_ProvideMarkdownViewFactory
        implements Factory<MarkdownContract.View> {
    private final MarkdownModule module;

    public MarkdownModule_ProvideMarkdownViewFactory(MarkdownModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MarkdownContract.View get() {
        // A null view stored in the module throws a NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(
                module.provideMarkdownView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MarkdownContract.View> create(MarkdownModule module) {
        return new MarkdownModule_ProvideMarkdownViewFactory(module);
    }
}
