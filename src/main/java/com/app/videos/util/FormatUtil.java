/*
 * Formats server timestamps as clock times and tests strings for blank content.
 */
package com.app.videos.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {
    /**
     * timestamp is in seconds, as the server sends it; the result reads "HH:mm".
     */
    public static String formatTimestamp(String timestamp) {
        // Seconds become milliseconds first, so "3600" is one hour past the epoch, rendered in the
        // device's default time zone; a null or non-numeric string throws NumberFormatException
        // from parseLong.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(Long.parseLong(timestamp) * 1000L));
    }

    public static boolean isEmpty(String value) {
        // Null and whitespace-only strings such as "  " both count as empty.
        return value == null || value.trim().isEmpty();
    }
}
