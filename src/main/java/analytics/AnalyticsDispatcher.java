/*
 * Forwards analytics hits over the connection held in serviceConnection and tracks that
 * connection's lifetime. sendHits returns false when no connection is set; otherwise it writes the
 * hit to a Parcel, sends it and calls scheduleUpload. scheduleUpload flushes the batcher and arms
 * the delayed poster with the configured upload delay. disconnect unbinds serviceCallback, then
 * clears the connection and logs through the connection manager's monitor only if one was set.
 * disconnect, isConnected and sendHits run the state checks and checkInitialized before touching
 * the connection.
 */
package analytics;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.Batcher;
import app.core.ServiceCallback;

import com.google.android.gms.internal.measurement.x_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import tb.Assert;

public final class AnalyticsDispatcher extends BaseComponent {
	public final Batcher batcher;
	public final ServiceCallback serviceCallback;
	public final DelayedPoster scheduler;

	/**
	 * Null means disconnected: disconnect sets it to null, and sendHits returns false while it is
	 * null.
	 */
	public ServiceConnection serviceConnection;

	public AnalyticsDispatcher(AnalyticsCore analyticsCore) {
		super(analyticsCore);
		this.batcher = new Batcher((parsing.Parser)analyticsCore.parser, 1);
		this.serviceCallback = new ServiceCallback(this, 1);
		this.scheduler = new DelayedPoster(this, analyticsCore, 2);
	}

	@Override
	public final void onInitialize() {}

	public final void disconnect() {
		checks.StateChecks.verify();
		checkInitialized();
		// An unbind that throws IllegalStateException or IllegalArgumentException is ignored, so
		// the connection is still cleared below.
		try {
			binding.ServiceBinder.getInstance().unbindService((Context)this.core.typeMap, this.serviceCallback);
		} catch (IllegalStateException ignored) {
			// ignored
		} catch (IllegalArgumentException ignored) {
			// ignored
		}
		if (this.serviceConnection != null) {
			this.serviceConnection = null;
			AnalyticsConnectionManager connectionManager = getConnectionManager();
			connectionManager.checkInitialized();
			checks.StateChecks.verify();
			checks.StateChecks.verify();
			ConnectionMonitor monitor = connectionManager.monitor;
			monitor.checkInitialized();
			monitor.logMessage("Service disconnected");
		}
	}

	public final boolean isConnected() {
		checks.StateChecks.verify();
		checkInitialized();
		return this.serviceConnection != null;
	}

	public final boolean sendHits(Hit hit) {
		AnalyticsCore analyticsCore = this.core;
		Assert.checkNotNull(hit);
		checks.StateChecks.verify();
		checkInitialized();
		x_2 connection = serviceConnection;
		if (connection == null) {
			return false;
		}
		String path;
		// useSecure picks SECURE_PATH over PATH, and the chosen value is written into the parcel
		// as the path string.
		if (hit.useSecure) {
			Object config = analyticsCore.requestDataParser;
			path = AnalyticsConfig.SECURE_PATH.get();
		} else {
			Object config = analyticsCore.requestDataParser;
			path = AnalyticsConfig.PATH.get();
		}
		List list = Collections.EMPTY_LIST;
		try {
			Map params = hit.params;
			long timestamp = hit.timestamp;
			// Values go in a fixed order (params map, timestamp, path, then an empty typed list),
			// and the reader has to consume them in that same order.
			Parcel parcel = connection.d0();
			parcel.writeMap(params);
			parcel.writeLong(timestamp);
			parcel.writeString(path);
			parcel.writeTypedList(list);
			connection.j0(parcel, 1);
			// An upload is scheduled only when the send completes without a RemoteException; a
			// failure is logged and yields false.
			scheduleUpload();
			return true;
		} catch (RemoteException ignored) {
			logMessage("Failed to send hits to AnalyticsService");
		}
		return false;
	}

	public final void scheduleUpload() {
		this.batcher.flush();
		Object config = core.requestDataParser;
		long delay = AnalyticsConfig.UPLOAD_DELAY.get();
		this.scheduler.scheduleDelayed(delay);
	}
}
