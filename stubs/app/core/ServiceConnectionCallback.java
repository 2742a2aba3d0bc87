// Stand-in for the measurement library's service connection (app.core.ServiceConnectionCallback):
// the client it reports to.
package app.core;

public final class ServiceConnectionCallback {
    public final Object client;

    public ServiceConnectionCallback(Object client) {
        this.client = client;
    }
}
