/*
 * Watches for network capability changes and, on each one, posts a t_2 task built from the owning
 * ConnectivityMonitor and 15 onto the monitor's handler, so the follow-up work runs on that
 * handler's thread.
 */
package app.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.fragment.app.t_2;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

	/**
	 * Shared by all instances; it matches only networks that report both internet access and a
	 * validated connection.
	 */
	public static final NetworkRequest networkRequest = new NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
			.build();

	public final ConnectivityMonitor owner;

	public NetworkChangeCallback(ConnectivityMonitor source) {
		this.owner = source;
	}

	@Override
	public final void onCapabilitiesChanged(Network unused, NetworkCapabilities capabilities) {
		owner.handler.post(new t_2(owner, 15));
	}

}
