/*
 * Pairs the debug screen's View and Presenter, adding nothing to BaseView and BasePresenter.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

public interface DebugContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }

}
