package com.zensaria;

import com.zensaria.zombiedrift.Runable;

/**
 * Runs one config sync; any exception is caught and logged, so it never reaches the thread that
 * runs this task.
 */
class StartupTask implements Runnable {
    static Object marker = null;
    final AppHolder owner;

    StartupTask(AppHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Set before the sync, so marker still points at this task if the sync throws.
            marker = this;
            Logger.trace(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 120, 67, 88, 66, 119, 98, 72, 107, 103, 89, 50, 57, 121, 90, 83, 66, 109, 99, 109, 57, 116, 73, 71, 78, 104, 89, 50, 104, 108})})));
            ConfigSync.sync(owner.host.context);
        } catch (Exception e) {
            Runable.pull("run");
            Logger.info(StringCodec.decode(1, StringCodec.pack(new Object[]{StringCodec.fromCodes(new int[]{81, 118, 71, 50, 70, 117, 74, 51, 81, 103, 89, 88, 66, 119, 98, 72, 107, 103, 89, 50, 57, 121, 90, 83, 66, 109, 99, 109, 57, 116, 73, 71, 78, 104, 89, 50, 104, 108})})), e);
        }
    }
}
