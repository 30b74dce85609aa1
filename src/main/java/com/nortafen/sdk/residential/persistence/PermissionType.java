/*
 * Holds the string codes for key permission types and statuses, and turns raw permission data into
 * user-facing text. toKeyType maps a type code to a KeyType without regard to case. toUserString
 * builds the label for a key: scheduled keys go through formatSchedule, which reads cron-like
 * start and end strings and uses isAllDay and formatTime. Guest keys with an expiration go through
 * getSecondsRemaining, which relies on parseDate to read the UTC timestamp. Every member is static
 * and no state is kept.
 */
package com.nortafen.sdk.residential.persistence;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.nortafen.sdk.residential.key.KeyType;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Indicates the types of a permission that we know about.
 */
public class PermissionType {

    /** Indicates the types of permissions that we know about. */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Owner, Admin, Guest, Anytime, Scheduled})
    public @interface Types {}
    public static final String Owner = "Owner";
    public static final String Admin = "Admin";
    /**
     * Guest holds the code "Free" while Anytime holds "Guest", so a type string "Guest" maps to
     * KeyType.Anytime in toKeyType, not to KeyType.Guest.
     */
    public static final String Guest = "Free";
    public static final String Anytime = "Guest";
    public static final String Scheduled = "TimeLimited";

    /** Indicates the types of permission statuses that we know about. */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Pending, Accepted, Rejected})
    public @interface PermissionStatus {}
    public static final String Pending = "Pending";
    public static final String Accepted = "Accepted";
    public static final String Rejected = "Rejected";

    /**
     * Splits each date on spaces into fields read as minutes, hours, day, month and day of week.
     * Only minutes, hours and the start's day of week are used, and a "*" leaves a field empty.
     * Returns "" when either date is null.
     */
    private static String formatSchedule(String startDate, String endDate) {
        StringBuilder buf = new StringBuilder();
        String minutes = "";
        String hours = "";
        String endMinutes = "";
        String endHours = "";
        int dayCount = 0;

        if (startDate == null || endDate == null) return "";

        // Start date
        StringTokenizer tok = new StringTokenizer(startDate, " ");
        // Example: start "30 9 * * 1|3|5" gives minutes "30", hours "9" and dayCount 3, and the
        // day text becomes "Mondays, Wednesdays, and Fridays". With "0|6" the text is "Sundays and
        // Saturdays".
        for (int toks = 0; tok.hasMoreTokens(); ++toks) {
            String str = tok.nextToken();
            switch (toks) {
                case 0: //Minutes
                    if (!str.equals("*")) minutes = str;
                    break;
                case 1: //Hours
                    if (!str.equals("*")) hours = str;
                    break;
                case 4: //Days of the week
                    if (!str.equals("*")){
                        StringTokenizer day = new StringTokenizer(str,"|");
                        dayCount = day.countTokens();
                        for (int day_counter=1; day.hasMoreTokens(); day_counter++) {
                            String dayStr = day.nextToken();
                            // A non-numeric day token makes parseInt throw NumberFormatException.
                            // Numbers outside 0–6 append no name but still get separators.
                            switch (Integer.parseInt(dayStr)) {
                                case 0:
                                    buf.append("Sundays");
                                    break;
                                case 1:
                                    buf.append("Mondays");
                                    break;
                                case 2:
                                    buf.append("Tuesdays");
                                    break;
                                case 3:
                                    buf.append("Wednesdays");
                                    break;
                                case 4:
                                    buf.append("Thursdays");
                                    break;
                                case 5:
                                    buf.append("Fridays");
                                    break;
                                case 6:
                                    buf.append("Saturdays");
                                    break;
                            }
                            if (dayCount == 2 && day_counter == 1) buf.append(" and ");
                            else if (dayCount > 2 && (day_counter + 1) == dayCount) buf.append(", and ");
                            else if (dayCount != 1 && day_counter != dayCount) buf.append(", ");
                        }
                    }
                    // A "*" day field (dayCount stays 0), or seven or more listed days, replaces
                    // any names with "every day". This runs only when a fifth field exists; a
                    // start string with fewer fields leaves the text empty.
                    if (dayCount == 0 || dayCount > 6) buf = new StringBuilder("every day");
                    break;
                case 2: //Day
                case 3: //Month
                default:
                    break;
            }
        }
        // End Date
        tok = new StringTokenizer(endDate, " ");
        for (int toks = 0; tok.hasMoreTokens(); ++toks) {
            String str = tok.nextToken();
            switch (toks) {
                case 0: //Minutes
                    if (!str.equals("*")) endMinutes = str;
                    break;
                case 1: //Hours
                    if (!str.equals("*")) endHours = str;
                    break;
                case 2: //Day
                case 3: //Month
                case 4: //DoW
                default:
                    break;
            }
        }
        String res = buf.toString();
        boolean everyDay = res.contains("every day");

        // isAllDay receives the start hour and minute in its parameters named endHours and
        // endMinutes, and the end values in hours and minutes. The test is therefore start 0:00 to
        // end 23:59, or any of the four fields being empty; the result reads "all day every day"
        // or "all day on Mondays...".
        if (isAllDay(hours, minutes, endHours, endMinutes)) {
            return "all day " + (everyDay ? res : "on " + res);
        }

        // Example: start "30 9 * * 1|3|5" and end "0 17 * * *" give "from 9:30 AM to 5:00 PM on
        // Mondays, Wednesdays, and Fridays". When every day applies, the text is "every day from
        // 9:30 AM to 5:00 PM".
        return (everyDay ? res + " " : "") +
                "from " + formatTime(hours, minutes) + " to " + formatTime(endHours,endMinutes) +
                (!everyDay ? " on " + res : "");
    }

    private static Date parseDate(String str) {
        Date d = null;
        try {
            // The pattern expects milliseconds and no zone suffix, and the time is read as UTC. A
            // null string returns null without parsing, and a parse failure is logged and also
            // returns null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (str != null) {
                d = dateFormat.parse(str);
            }
        } catch (ParseException e) {
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "Failed to parse a string to a date! ");
        }
        return d;
    }

    private static boolean isAllDay(String endHours, String endMinutes, String hours, String minutes) {
        return "0".equals(endHours) && "0".equals(endMinutes) && "23".equals(hours) && "59".equals(minutes) ||
                TextUtils.isEmpty(endHours) || TextUtils.isEmpty(endMinutes) || TextUtils.isEmpty(hours) || TextUtils.isEmpty(minutes);
    }

    /**
     * Converts 24-hour strings to 12-hour text: hour 0 becomes 12 AM, 12 stays 12 PM, and 13–23
     * drop 12 and become PM. Minutes below 10 get a leading zero, so "7" and "5" give "7:05 AM".
     * Both strings must be numeric or parseInt throws; formatSchedule only calls this when all
     * four fields are non-empty.
     */
    private static String formatTime(String hourStr, String minuteStr) {
        int min = Integer.parseInt(minuteStr);
        int hr = Integer.parseInt(hourStr);
        boolean am = true;
        if (hr > 12) {
            hr %= 12;
            am = false;
        }
        else if (hr == 12) {
            am = false;
        }
        else if (hr == 0) hr = 12;
        return hr + ":" + (min < 10 ? "0"+min : min) + (am ? " AM" : " PM");
    }

    /**
     * Gets the number of seconds from now until the given date, negative if it has passed.
     */
    public static long getSecondsRemaining(String expirationDate) {
        Date d = parseDate(expirationDate);

        if (d != null) {
            Date now = new Date();
            long dateMilli = d.getTime();
            long nowMilli = now.getTime();

            long remaining = dateMilli-nowMilli;

            // Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1. A
            // null or unparseable date yields 0, the same as an expiry that is exactly now.
            return remaining / 1000;
        } else {
            return 0;
        }
    }

    @NonNull
    public static KeyType toKeyType(@Nullable String type) {
        // Each check calls equalsIgnoreCase on the constant, so a null type is simply unequal to
        // every code and, like any unrecognised code, ends as KeyType.Unknown.
        if (Owner.equalsIgnoreCase(type)) {
            return KeyType.Owner;
        } else if (Admin.equalsIgnoreCase(type)) {
            return KeyType.Admin;
        } else if (Anytime.equalsIgnoreCase(type)) {
            return KeyType.Anytime;
        } else if (Guest.equalsIgnoreCase(type)) {
            return KeyType.Guest;
        } else if (Scheduled.equalsIgnoreCase(type)) {
            return KeyType.Scheduled;
        }
        return KeyType.Unknown;
    }

    /**
     * Builds the text that we display to the user for a given key.
     *
     * @return the user-facing description of the key.
     */
    public static String toUserString(KeyType type, String accessScheduleStartDate, String accessScheduleEndDate, String expirationDate, boolean pending) {
        String permType = type.toString();
        if (type.equals(KeyType.Scheduled)) {
            // The schedule text follows the type name after a space. When either schedule date is
            // null, formatSchedule returns "" and only the trailing space remains.
            permType = KeyType.Scheduled.toString() + " " + formatSchedule(accessScheduleStartDate, accessScheduleEndDate);
        } else if (type.equals(KeyType.Guest) && expirationDate != null) {
            long remaining = PermissionType.getSecondsRemaining(expirationDate);
            // Expired keys are clamped to zero, so the label reads "0 minutes remaining" instead
            // of a negative count.
            if (remaining < 0) remaining = 0;
            long hours = remaining / 3600;

            permType = KeyType.Guest.toString() + " - ";

            // Example: 7260 seconds gives 2 hours and the suffix " - 2 hours remaining". Under an
            // hour, 90 seconds gives 1 minute and " - 1 minute remaining"; the singular is used
            // only for exactly 1.
            if (hours >= 1) {
                permType += hours + " hour";

                if (hours != 1) {
                    permType += "s";
                }

            } else {
                long minutes = remaining / 60;

                permType += minutes + " minute";

                if (minutes != 1) {
                    permType += "s";
                }
            }

            permType += " remaining";
        }

        // The pending marker is added for every key type, after any schedule or time text.
        if (pending) {
            permType += " (Pending)";
        }

        return permType;
    }
}
