package com.zensaria;

import android.content.Context;

/**
 * Runs a new RefreshTask for the started AppHolder, on its thread, after a delay.
 */
final class Scheduler {
    static void scheduleIn(Context context, long delayMillis) {
        AppHolder owner = AppHolder.started;
        owner.handler.postDelayed(new RefreshTask(owner, new NetworkState(context)), delayMillis);
    }
}
