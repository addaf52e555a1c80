// Stand-in for the Umeng analytics SDK: records events and error reports in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    private static final List<String> events = new CopyOnWriteArrayList<>();
    private static final List<String> errors = new CopyOnWriteArrayList<>();

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        // This stub drops the map, while Umeng's SDK sends its pairs as event attributes.
        events.add(eventId);
    }

    public static void reportError(Context context, String error) {
        errors.add(error);
    }

    public static List<String> getEvents() {
        return events;
    }

    public static List<String> getErrors() {
        return errors;
    }
}
