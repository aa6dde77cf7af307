/*
 * A TextView that hands itself to FontUtils.applyDefaultFont at the end of every constructor,
 * after the superclass has processed the inflation attributes and default style.
 */
package com.elnono.tenants.tenantname.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elnono.tenants.tenantname.utils.FontUtils;

public class DefaultFontTextView extends TextView {

    public DefaultFontTextView(Context context) {
        super(context);

        FontUtils.applyDefaultFont(context, this);
    }

    public DefaultFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        FontUtils.applyDefaultFont(context, this);
    }

    public DefaultFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontUtils.applyDefaultFont(context, this);
    }
}
