/*
 * Sets asset fonts on TextViews with a two-step fallback: the custom font, then the OpenSans Light
 * asset, then the system sans-serif typeface. Fonts are loaded from assets on every call; nothing
 * is cached.
 */
package com.elnono.tenants.tenantname.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    public static void applyCustomFont(Context context, TextView textView) {
        textView.setTypeface(getCustomFont(context));
    }

    public static void applyDefaultFont(Context context, TextView textView) {
        textView.setTypeface(getDefaultFont(context));
    }

    public static Typeface getCustomFont(Context context) {
        Typeface font;

        try {
            font = Typeface.createFromAsset(context.getAssets(), "customfont.otf");
        } catch (Exception e) {
            // The default font has its own fallback, so a missing custom asset still yields a
            // usable typeface.
            font = getDefaultFont(context);
        }

        return font;
    }

    private static Typeface getDefaultFont(Context context) {
        // Preset so that a failed asset load returns the system font rather than null.
        Typeface font = Typeface.SANS_SERIF;

        try {
            font = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return font;
    }

}
