package com.elnono.tenants.tenantname.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long WEEK_MILLIS = 7 * DAY_MILLIS;
    /**
     * A month is four weeks and a year is twelve such months (336 days), so 30 days reads "1 month
     * ago" and 340 days reads "1 year ago".
     */
    private static final long MONTH_MILLIS = 4 * WEEK_MILLIS;
    private static final long YEAR_MILLIS = 12 * MONTH_MILLIS;

    /**
     * Returns a string describing 'time' as a time relative to 'now'.
     * <p/>
     * Time spans in the past are formatted like "42 minutes ago".
     *
     * @param pastDate the date that has already passed
     * @return a String like "25 weeks ago". If time is in the future,
     * "just now" is returned.
     */
    public static String getTimeAgo(Date pastDate) {
        Date now = new Date();
        // TODO: localize
        if (pastDate.after(now)) {
            // future dates not supported
            return "just now";
        }
        long duration = now.getTime() - pastDate.getTime();
        String unit;
        long amount;
        // Units are tried from largest to smallest, and the first nonzero whole count wins. Counts
        // are truncated, never rounded, so 90 minutes gives "1 hour ago".
        if (duration / YEAR_MILLIS > 0) {
            amount = duration / YEAR_MILLIS;
            unit = (amount == 1 ? "year" : "years");
        } else if (duration / MONTH_MILLIS > 0) {
            amount = duration / MONTH_MILLIS;
            unit = (amount == 1 ? "month" : "months");
        } else if (duration / WEEK_MILLIS > 0) {
            amount = duration / WEEK_MILLIS;
            unit = (amount == 1 ? "week" : "weeks");
        } else if (duration / DAY_MILLIS > 0) {
            amount = duration / DAY_MILLIS;
            unit = (amount == 1 ? "day" : "days");
        } else if (duration / HOUR_MILLIS > 0) {
            amount = duration / HOUR_MILLIS;
            unit = (amount == 1 ? "hour" : "hours");
        } else if (duration / MINUTE_MILLIS > 0) {
            amount = duration / MINUTE_MILLIS;
            unit = (amount == 1 ? "minute" : "minutes");
        } else {
            // Anything under a second gives "0 seconds ago".
            amount = duration / SECOND_MILLIS;
            unit = (amount == 1 ? "second" : "seconds");
        }

        return String.format("%d %s ago", amount, unit);
    }

    /**
     * Month names and the AM/PM marker follow the default locale. Some locales print
     * "a.m."/"p.m.", and the replace calls turn those into AM/PM.
     */
    public static String getHumanReadableDateAndTime(Date date) {
        // The calendar and the SimpleDateFormat both use the default time zone, so the suffix
        // matches the printed day.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        // The quoted '%s' after the day survives SimpleDateFormat and is
        // then replaced with the day's ordinal suffix by String.format.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d'%s' yyyy 'at' h:mm:ss a");

        String formattedDate = String.format(sdf.format(date), dayOfMonthSuffix(calendar));

        return formattedDate.replace("a.m.", "AM").replace("p.m.", "PM");
    }

    public static String getHumanReadableDate(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        // The quoted '%s' after the day survives SimpleDateFormat and is
        // then replaced with the day's ordinal suffix by String.format.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d'%s' yyyy");

        return String.format(sdf.format(date), dayOfMonthSuffix(calendar));
    }

    public static String getHumanReadableTime(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        // Time only, so no ordinal suffix is needed.
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm:ss a");
        String formattedTime = String.format(sdf.format(date));
        return formattedTime.replace("a.m.", "AM").replace("p.m.", "PM");
    }

    /**
     * 11, 12 and 13 take "th" even though they end in 1, 2 or 3. 21 gives "st", 22 "nd", 23 "rd"
     * and 30 "th".
     */
    private static String dayOfMonthSuffix(Calendar calendar) {
        String[] suffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch(calendar.get(Calendar.DAY_OF_MONTH) % 10) {
            case 1:
                if (calendar.get(Calendar.DAY_OF_MONTH) == 11) {
                    return suffixes[0];
                } else {
                    return suffixes[1];
                }
            case 2:
                if (calendar.get(Calendar.DAY_OF_MONTH) == 12) {
                    return suffixes[0];
                } else {
                    return suffixes[2];
                }
            case 3:
                if (calendar.get(Calendar.DAY_OF_MONTH) == 13) {
                    return suffixes[0];
                } else {
                    return suffixes[3];
                }
            default:
                return suffixes[0];
        }
    }

}
