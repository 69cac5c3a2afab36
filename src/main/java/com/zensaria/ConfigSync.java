package com.zensaria;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the config JSON into preferences under ConfigStore's key, from the address in the system
 * property config.url or else ServerEndpoints.primaryUrl, and tells when that is due.
 */
final class ConfigSync {
    static final String CONFIG_KEY = "IimVlhZTI5dExuUmhjR052Y21VdWMyUnJMbU52Ym1acFp3PT0";
    static final String LAST_SYNC_KEY = "lastSync";

    /** Throws on any failure, storing nothing. */
    static void sync(Context context) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("config.url", ServerEndpoints.primaryUrl)).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("config server answered " + connection.getResponseCode());
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            new JSONObject(body);
            PrefsStore store = PrefsStore.getInstance(context);
            store.putString(CONFIG_KEY, body);
            store.putString(LAST_SYNC_KEY, Long.toString(System.currentTimeMillis()));
            ConfigStore.loadConfig(context);
        } finally {
            connection.disconnect();
        }
    }

    static boolean shouldSync(Context context) {
        PrefsStore store = PrefsStore.getInstance(context);
        String lastSync = store.getString(LAST_SYNC_KEY, null);
        if (store.getString(CONFIG_KEY, null) == null || lastSync == null) return true;
        ConfigStore.ensureLoaded(context);
        return System.currentTimeMillis() - Long.parseLong(lastSync) > ConfigStore.getExpiryMillis();
    }
}
