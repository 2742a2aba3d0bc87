// Stand-in for the measurement library's client call (app.core.ClientCall): one call to the service
// with the app's info; kind 2 reports the app going to the background. With no service process here
// the call records what it would send.
package app.core;

import analytics.AppInfo;

public final class ClientCall implements Runnable {
    public final MeasurementServiceClient client;
    public final AppInfo appInfo;
    public final int kind;
    public boolean sent;

    public ClientCall(MeasurementServiceClient client, AppInfo appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.checkInitialized();
        sent = client.isConnected();
    }
}
