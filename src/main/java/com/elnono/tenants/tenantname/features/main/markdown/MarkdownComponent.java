/*
 * Declares the per-fragment injector for MarkdownFragment: scoped @PerFragment, it depends on
 * AbstractActivityComponent and takes its own bindings from BaseFragmentModule and MarkdownModule.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AbstractActivityComponent.class,
    modules = {BaseFragmentModule.class, MarkdownModule.class}
)
public interface MarkdownComponent extends AbstractFragmentComponent {

  void inject(MarkdownFragment markdownFragment);
}
