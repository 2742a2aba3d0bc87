package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

/**
 * Whether the device has validated internet access. Its network callback reposts each change to
 * this monitor's handler, where the current state is read again.
 */
public final class ConnectivityMonitor {
    public final Handler handler;
    public final ConnectivityManager manager;
    public final NetworkChangeCallback callback;
    public volatile boolean connected;

    public ConnectivityMonitor(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.callback = new NetworkChangeCallback(this);
        manager.registerNetworkCallback(NetworkChangeCallback.networkRequest, callback);
        update();
    }

    /** Reads the active network's capabilities again. */
    public void update() {
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        connected = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
