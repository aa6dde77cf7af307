/*
 * A Dagger component in the PerAnchorButton scope that builds an anchor button's object graph from
 * the bindings HomeComponent exposes, plus AnchorButtonModule and AddOnModule, and injects an
 * AnchorButtonLayout's fields.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import com.elnono.tenants.tenantname.dagger.PerAnchorButton;
import com.elnono.tenants.tenantname.features.main.home.HomeComponent;
import com.elnono.tenants.tenantname.network.addons.AddOnModule;

import dagger.Component;

@PerAnchorButton
@Component(dependencies = HomeComponent.class, modules = {AnchorButtonModule.class, AddOnModule.class})
public interface AnchorButtonComponent {

    AnchorButtonLayout anchorButtonLayout();

    void inject(AnchorButtonLayout anchorButtonLayout);
}
