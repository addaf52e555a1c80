/*
 * Writes each supported type through ConfigPrefs and reads it back. Unset keys must return their
 * defaults, and asynchronous puts must already be visible to an immediate read. The last check
 * opens the platform preferences file config.pref directly, showing that the values are stored
 * there.
 */
package com.app.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigPrefsTest {

    @Test
    public void valuesAreReadBackFromConfigPref() {
        // On a fresh store, enable_push reads true only because the default passed in is true.
        assertTrue(ConfigPrefs.getBooleanSync("enable_push", true));
        assertEquals(7, ConfigPrefs.getIntSync("unset", 7));

        ConfigPrefs.putBooleanSync("b", false);
        ConfigPrefs.putStringSync("s", "text");
        ConfigPrefs.putFloatSync("f", 1.5f);
        // 1L << 40 is beyond int range, so this checks that longs are not narrowed on the way
        // through.
        ConfigPrefs.putLongSync("l", 1L << 40);
        ConfigPrefs.putIntSync("i", 3);
        ConfigPrefs.putIntAsync("ia", 4);
        ConfigPrefs.putStringAsync("sa", "async");

        assertFalse(ConfigPrefs.getBooleanSync("b", true));
        assertEquals("text", ConfigPrefs.getStringSync("s", ""));
        assertEquals(1.5f, ConfigPrefs.getFloatSync("f", 0f), 0f);
        assertEquals(1L << 40, ConfigPrefs.getLongSync("l", 0L));
        assertEquals(3, ConfigPrefs.getIntSync("i", 0));
        assertEquals(4, ConfigPrefs.getIntSync("ia", 0));

        SharedPreferences file = AppContext.getContext().getSharedPreferences("config.pref", Context.MODE_PRIVATE);
        assertEquals("async", file.getString("sa", null));
    }
}
