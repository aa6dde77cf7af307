/*
 * Binds the four views of one history row to the holder's fields and clears them again: bind looks
 * up each id in the given source and stores the cast view in the matching field, and unbind sets
 * all four back to null.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class HistoryAdapter$ViewHolder$$ViewBinder<T extends HistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This is a required lookup; the quoted field name is the text the finder uses to report
        // an id that is absent from the source.
        view = (View) finder.findRequiredView(source, R.id.actionTitle, "field 'actionTitle'");
        target.actionTitle = (TextView) finder.castView(view, R.id.actionTitle, "field 'actionTitle'");
        view = (View) finder.findRequiredView(source, R.id.actionDescription, "field 'actionDescription'");
        target.actionDescription = (TextView) finder.castView(view, R.id.actionDescription, "field 'actionDescription'");
        view = (View) finder.findRequiredView(source, R.id.actionImage, "field 'actionImage'");
        // actionImage is cast to a TextView, not an ImageView, to match the type of the field in
        // the holder.
        target.actionImage = (TextView) finder.castView(view, R.id.actionImage, "field 'actionImage'");
        view = (View) finder.findRequiredView(source, R.id.rightArrow, "field 'rightArrow'");
        target.rightArrow = (ImageView) finder.castView(view, R.id.rightArrow, "field 'rightArrow'");
    }

    @Override
    public void unbind(T target) {
        target.actionTitle = null;
        target.actionDescription = null;
        target.actionImage = null;
        target.rightArrow = null;
    }
}
