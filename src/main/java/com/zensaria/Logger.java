package com.zensaria;

import android.util.Log;

/**
 * Writes the library's log lines to android.util.Log under one tag.
 */
final class Logger {
    static final String TAG = "ConfigStore";

    static void trace(String message) {
        Log.v(TAG, message);
    }

    static void trace(String message, Throwable error) {
        Log.v(TAG, message, error);
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void info(String message) {
        Log.i(TAG, message);
    }

    static void info(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    static void status(String message, Object value) {
        Log.i(TAG, message + ": " + value);
    }
}
