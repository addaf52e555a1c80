/*
 * Two null tests: isSet is true for any non-null value, and isNull is its opposite.
 */
package com.app.videos;

public class Guards {
    public static boolean isSet(Object value) {
        return value != null;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
