/*
 * Hands out the module's stored view on each get call. It fails with NullPointerException if the
 * module returns null, because the provides method is not marked Nullable.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomizeBasketItemModule_ProvideCustomizeProductViewFactory implements Factory<CustomizeProductContract.View> {
  private final CustomizeBasketItemModule module;

  public CustomizeBasketItemModule_ProvideCustomizeProductViewFactory(CustomizeBasketItemModule module) {  
    // Like the other constructors, this null check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomizeProductContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideCustomizeProductView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomizeProductContract.View> create(CustomizeBasketItemModule module) {  
    return new CustomizeBasketItemModule_ProvideCustomizeProductViewFactory(module);
  }
}
