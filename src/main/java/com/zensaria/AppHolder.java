package com.zensaria;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The library's start: the app creates it with its Context and starts it. Starting runs the
 * startup sync and then the first refresh, on the library's own thread.
 */
public class AppHolder {
    static AppHolder started;
    final Host host;
    Handler handler;

    public AppHolder(Context context) {
        host = new Host(context);
    }

    public void start() {
        HandlerThread thread = new HandlerThread("config");
        thread.start();
        handler = new Handler(thread.getLooper());
        started = this;
        handler.post(new StartupTask(this));
        handler.post(new RefreshTask(this, new NetworkState(host.context)));
    }

    static final class Host {
        final Context context;

        Host(Context context) {
            this.context = context;
        }
    }
}
