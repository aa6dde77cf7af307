/*
 * Pairs empty view and presenter interfaces for the markdown screen; both only inherit their base
 * contracts.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;

interface MarkdownContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
