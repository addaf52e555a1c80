/*
 * With no native key available, the cache must return an empty string, and the same again on a
 * second call.
 */
package com.app.videos;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QyKeyCacheTest {

    @Test
    public void missingNativeKeyIsCachedAsEmpty() {
        QyKeyCache cache = QyKeyCache.getInstance();
        assertEquals("", cache.getQyKey(AppContext.getContext()));
        assertEquals("", cache.getQyKey(AppContext.getContext()));
    }
}
