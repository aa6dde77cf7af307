/*
 * Formats amounts as money using the currency code in the region_currencyCode string resource. US
 * locale rules apply for symbol placement, grouping and the decimal mark. Each call builds a new
 * formatter and reads the resource again.
 */
package com.elnono.tenants.tenantname.utils;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyUtils {

    public static String getFormattedCurrencyValue(Resources resources, double value) {
        NumberFormat numberFormat;
        numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        // Swapping the currency after choosing the locale keeps US separators but changes the
        // symbol. An invalid code makes Currency.getInstance throw IllegalArgumentException.
        numberFormat.setCurrency(Currency.getInstance(resources.getString(R.string.region_currencyCode)));
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(value);
    }

    public static String getFormattedCurrencyIntegerValue(Resources resources, double value) {
        NumberFormat numberFormat;
        numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormat.setCurrency(Currency.getInstance(resources.getString(R.string.region_currencyCode)));
        // Zero fraction digits round to whole units with NumberFormat's default half-even rule, so
        // with USD 1234.5 becomes "$1,234".
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format(value);
    }

    public static String getCurrencySymbol(Resources resources) {
        // The symbol is looked up for Locale.US to match the two formatters above.
        return Currency.getInstance(resources.getString(R.string.region_currencyCode)).getSymbol(Locale.US);
    }
}
