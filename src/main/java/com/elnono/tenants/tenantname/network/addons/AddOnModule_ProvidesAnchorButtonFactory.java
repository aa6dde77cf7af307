/*
 * Exposes the anchor button held by an AddOnModule as a Factory; get() returns the module's stored
 * button each time and throws NullPointerException if the module was built with null.
 */
package com.elnono.tenants.tenantname.network.addons;

import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddOnModule_ProvidesAnchorButtonFactory implements Factory<AnchorButtonLayout> {
  private final AddOnModule module;

  public AddOnModule_ProvidesAnchorButtonFactory(AddOnModule module) {
    // The assert runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AnchorButtonLayout get() {
    return Preconditions.checkNotNull(
        module.providesAnchorButton(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnchorButtonLayout> create(AddOnModule module) {
    return new AddOnModule_ProvidesAnchorButtonFactory(module);
  }
}
