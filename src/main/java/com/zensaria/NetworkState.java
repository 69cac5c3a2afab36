package com.zensaria;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state: getStatus() is 1 with no connected network, 0 otherwise.
 */
class NetworkState {
    private final Context context;

    NetworkState(Context context) {
        this.context = context;
    }

    int getStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected() ? 0 : 1;
    }
}
