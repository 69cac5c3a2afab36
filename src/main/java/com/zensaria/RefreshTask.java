package com.zensaria;

import com.zensaria.zombiedrift.Runable;

/**
 * Syncs config when ConfigSync.shouldSync allows it. If no sync is due or the sync fails, it
 * schedules another run.
 */
class RefreshTask implements Runnable {
    static Object marker = null;
    final AppHolder owner;
    final NetworkState state;

    RefreshTask(AppHolder owner, NetworkState state) {
        this.owner = owner;
        // state must not be null: run() calls getStatus() on it outside any try.
        this.state = state;
    }

    @Override
    public void run() {
        Logger.status(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{82, 107, 105, 88, 104, 106, 90, 88, 66, 48, 97, 87, 57, 117})})), state);
        if (ConfigSync.shouldSync(owner.host.context)) {
            try {
                marker = this;
                Logger.debug(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 122, 48, 50, 57, 121, 90, 83, 66, 116, 90, 88, 82, 104, 73, 72, 74, 108, 99, 88, 86, 108, 99, 51, 81, 103, 100, 50, 108, 48, 97, 67, 66, 108, 99, 110, 74, 118, 99, 105, 52, 103, 81, 88, 66, 119, 98, 72, 107, 103, 89, 50, 57, 121, 90, 83, 66, 109, 99, 109, 57, 116, 73, 71, 78, 104, 89, 50, 104, 108})})));
                ConfigSync.sync(owner.host.context);
                Logger.info(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 122, 48, 50, 57, 121, 90, 83, 66, 104, 99, 72, 66, 115, 97, 87, 86, 107, 73, 71, 90, 121, 98, 50, 48, 103, 89, 50, 70, 106, 97, 71, 85, 117, 73, 69, 49, 108, 100, 71, 69, 103, 99, 109, 86, 120, 100, 87, 86, 122, 100, 67, 66, 107, 98, 50, 53, 108})})));
                // Returning skips the rescheduling below, so a successful sync schedules no
                // further run.
                return;
            } catch (Exception e) {
                // A failed sync falls through to the rescheduling below, the same as when no sync
                // was due.
                Logger.info(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 118, 71, 50, 70, 117, 74, 51, 81, 103, 89, 88, 66, 119, 98, 72, 107, 103, 89, 50, 57, 121, 90, 83, 66, 109, 99, 109, 57, 116, 73, 71, 78, 104, 89, 50, 104, 108})})), e);
            }
        }
        // status 1 retries after two minutes, anything else after thirty
        if (state.getStatus() == 1) {
            // 120000 ms = 2 × 60 × 1000.
            Scheduler.scheduleIn(owner.host.context, 120000L);
            Runable.pull("run");
            Logger.info(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 122, 48, 50, 57, 121, 90, 85, 49, 108, 100, 71, 69, 103, 99, 109, 86, 120, 100, 87, 86, 122, 100, 67, 66, 51, 97, 88, 82, 111, 73, 71, 86, 121, 99, 109, 57, 121, 79, 105, 66, 73, 84, 49, 78, 85, 73, 71, 53, 118, 100, 67, 66, 109, 98, 51, 86, 117, 90, 67, 52, 103, 86, 72, 74, 53, 73, 71, 70, 110, 89, 87, 108, 117, 73, 71, 70, 109, 100, 71, 86, 121, 73, 65, 61, 61})})) + StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{77, 117, 67, 105, 66, 116, 97, 87, 52, 61})})));
        } else {
            // 1800000 ms = 30 × 60 × 1000. The log line appends "30" by hand, so keep it in step
            // with this delay.
            Scheduler.scheduleIn(owner.host.context, 1800000L);
            Logger.info(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 122, 48, 50, 57, 121, 90, 85, 49, 108, 100, 71, 69, 103, 99, 109, 86, 120, 100, 87, 86, 122, 100, 67, 66, 51, 97, 88, 82, 111, 73, 71, 86, 121, 99, 109, 57, 121, 79, 105, 66, 84, 84, 48, 49, 70, 86, 69, 104, 74, 84, 107, 99, 103, 86, 49, 74, 80, 84, 107, 99, 117, 73, 70, 82, 121, 101, 83, 66, 104, 90, 50, 70, 112, 98, 105, 66, 104, 90, 110, 82, 108, 99, 105, 65, 61})})) + "30" + StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{73, 113, 50, 71, 49, 112, 98, 103, 61, 61})})));
        }
    }
}
