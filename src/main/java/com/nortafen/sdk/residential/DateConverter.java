/*
 * Parses yyyy-MM-dd'T'HH:mm:ss text as UTC, returning null when parsing fails, and measures whole
 * seconds between two dates.
 */
package com.nortafen.sdk.residential;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateConverter {
    public static Date dateFromString(String date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return df.parse(date);
        } catch (Exception e) {
            Log.error("Unable to create date from string: " + date);
            return null;
        }
    }

    public static long secondsBetweenDates(Date start, Date end) {
        // The result is positive when start is later. For example, start 10 500 ms and end 4 000
        // ms give 6 500 / 1000 = 6, because integer division drops the remainder.
        return (start.getTime() - end.getTime()) / 1000;
    }
}
