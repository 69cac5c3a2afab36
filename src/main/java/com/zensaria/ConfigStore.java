package com.zensaria;

import android.content.Context;

import com.zensaria.zombiedrift.Runable;

import org.json.JSONObject;

/**
 * Keeps config as one JSON object in preferences under a single key, with a static in-memory copy.
 */
class ConfigStore {
    static Object marker = null;
    private static JSONObject cache = null;
    // JSON numbers come back as Integer or Long
    private static long toLong(Object v) { return v instanceof Integer ? ((Integer) v).longValue() : (Long) v; }
    /**
     * Returns defaultVal when nothing is loaded or the key is absent or JSON null. Otherwise it
     * returns the stored value uncast, so callers cast it.
     */
    static Object getValue(String key, Object defaultVal) {
        if (cache == null) {
            marker = null;
            return defaultVal;
        }
        boolean has = cache.has(key);
        Runable.pull("a");
        if (!has || cache.isNull(key)) {
            marker = null;
            return defaultVal;
        }
        try {
            Object val = cache.opt(key);
            return val != null ? val : defaultVal;
        } catch (Exception e) {
            return defaultVal;
        }
    }
    static void loadConfig(Context context) {
        PrefsStore store = PrefsStore.getInstance(context);
        Runable.pull("a");
        marker = null;
        String raw = store.getString("IimVlhZTI5dExuUmhjR052Y21VdWMyUnJMbU52Ym1acFp3PT0", StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{101, 62, 49, 51, 48, 61})})));
        try {
            // On a parse failure the old cache stays, which is null if nothing has loaded yet, so
            // reads return defaults.
            cache = new JSONObject(raw);
        } catch (Exception e) {
            Logger.trace(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{82, 122, 75, 88, 74, 121, 98, 51, 73, 103, 89, 50, 70, 106, 97, 71, 85, 103, 89, 50, 57, 117, 90, 109, 108, 110})})), e);
        }
    }
    public static void putValue(Context context, String key, Object value) {
        Runable.pull("a");
        StringCodec.init(context);
        PrefsStore store = PrefsStore.getInstance(context);
        marker = null;
        String raw = store.getString("IimVlhZTI5dExuUmhjR052Y21VdWMyUnJMbU52Ym1acFp3PT0", StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{101, 62, 49, 51, 48, 61})})));
        try {
            JSONObject json = new JSONObject(raw);
            // A null value removes the key instead of storing JSON null.
            if (value == null) json.remove(key);
            else json.put(key, value);
            store.putString("IimVlhZTI5dExuUmhjR052Y21VdWMyUnJMbU52Ym1acFp3PT0", json.toString());
            // Reloading keeps the in-memory copy equal to what was just written.
            loadConfig(context);
        } catch (Exception e) {
            Logger.trace(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{82, 122, 75, 88, 74, 121, 98, 51, 73, 103, 99, 50, 86, 48, 100, 88, 65, 103, 99, 72, 74, 118, 99, 71, 86, 121, 100, 72, 107, 103})})) + key, e);
        }
    }
    public static boolean isFlagSet() {
        // The cast throws ClassCastException if the stored value is not a Boolean.
        return (Boolean) getValue("ImSWRlYnVnLW1vZGU", false);
    }
    static long getExpiryMillis() {
        // The default is 259200000 ms = 3 × 24 × 3600 × 1000, three days.
        return toLong(getValue("IrOWNqMTJsc1pXNTBMWFJwYldVPQ", 259200000L));
    }
    static void ensureLoaded(Context context) {
        // Loads only while cache is null, so a failed parse is tried again on the next call.
        if (cache == null) loadConfig(context);
    }
    static String getPrefsName() { return ServerEndpoints.prefsName; }
}
