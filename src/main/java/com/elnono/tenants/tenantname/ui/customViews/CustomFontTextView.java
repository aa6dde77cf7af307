/*
 * A TextView that passes itself to FontUtils.applyCustomFont in each of its three constructors,
 * always after the superclass constructor, so the call runs once any XML attributes and style have
 * already been applied.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elnono.tenants.tenantname.utils.FontUtils;

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);

        FontUtils.applyCustomFont(context, this);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        FontUtils.applyCustomFont(context, this);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontUtils.applyCustomFont(context, this);
    }
}
