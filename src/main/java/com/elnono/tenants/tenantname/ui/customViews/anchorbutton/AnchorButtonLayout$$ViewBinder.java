/*
 * Binds AnchorButtonLayout's four view fields by id from the inflated hierarchy, and clears them
 * again on unbind. Each lookup uses findRequiredView, so a missing id throws at bind time with the
 * field name in the message, and castView converts the found view to the field's declared type.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class AnchorButtonLayout$$ViewBinder<T extends AnchorButtonLayout> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.label, "field 'label'");
        target.label = finder.castView(view, R.id.label, "field 'label'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
        target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
        view = finder.findRequiredView(source, R.id.backgroundImage, "field 'backgroundImage'");
        target.backgroundImage = finder.castView(view, R.id.backgroundImage, "field 'backgroundImage'");
    }

    /**
     * Nulls every bound field so the target keeps no view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.label = null;
        target.title = null;
        target.subtitle = null;
        target.backgroundImage = null;
    }
}
