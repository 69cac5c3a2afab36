package com.zensaria;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences named by ConfigStore.getPrefsName().
 */
class PrefsStore {
    private final SharedPreferences prefs;

    private PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    static PrefsStore getInstance(Context context) {
        return new PrefsStore(context.getSharedPreferences(ConfigStore.getPrefsName(), Context.MODE_PRIVATE));
    }

    String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
