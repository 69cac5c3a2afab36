package com.zensaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {
    static final String FLAG_KEY = "ImSWRlYnVnLW1vZGU";
    static final String EXPIRY_KEY = "IrOWNqMTJsc1pXNTBMWFJwYldVPQ";
    private final Context context = RuntimeEnvironment.getApplication();

    /** ConfigStore's in-memory copy is static, so each test starts with nothing loaded. */
    @Before
    public void clearCache() throws Exception {
        Field cache = ConfigStore.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @Test
    public void readsStoredValuesAndSeesWhatPutValueWrites() {
        PrefsStore.getInstance(context).putString(ConfigSync.CONFIG_KEY,
                "{\"name\":\"a\",\"gone\":null,\"" + FLAG_KEY + "\":true,\"" + EXPIRY_KEY + "\":60000}");
        ConfigStore.ensureLoaded(context);
        assertEquals("a", ConfigStore.getValue("name", "d"));
        assertEquals("d", ConfigStore.getValue("gone", "d"));
        assertEquals("d", ConfigStore.getValue("absent", "d"));
        assertTrue(ConfigStore.isFlagSet());
        assertEquals(60000L, ConfigStore.getExpiryMillis());

        ConfigStore.putValue(context, "name", "b");
        ConfigStore.putValue(context, EXPIRY_KEY, 5000000000L);
        ConfigStore.putValue(context, FLAG_KEY, null);
        assertEquals("b", ConfigStore.getValue("name", "d"));
        assertEquals(5000000000L, ConfigStore.getExpiryMillis());
        assertFalse(ConfigStore.isFlagSet());
    }

    @Test
    public void textThatIsNotJsonLeavesDefaultsAndLogs() {
        PrefsStore.getInstance(context).putString(ConfigSync.CONFIG_KEY, "not json");
        ConfigStore.ensureLoaded(context);
        ConfigStore.putValue(context, "name", "b");
        assertEquals("d", ConfigStore.getValue("name", "d"));
        assertEquals(259200000L, ConfigStore.getExpiryMillis());
        assertEquals(2, ShadowLog.getLogsForTag(Logger.TAG).stream()
                .filter(log -> log.throwable instanceof JSONException).count());
    }
}
