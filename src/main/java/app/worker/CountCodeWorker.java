package app.worker;

import crashes.CrashLogUploader;

/**
 * Uploads crash logs (a CrashLogUploader: the request it is handed is filled as the upload) and
 * sends each upload request through its client, whose call gives the server's result.
 */
public class CountCodeWorker extends CrashLogUploader {
    /** Sends a request; the call it gives yields the server's result. */
    public interface Client {
        Call execute(Object request);
    }

    /** One sent request: what the server answered. */
    public interface Call {
        Object result();
    }

    public final Client client;

    public CountCodeWorker(String appUuid, String appConfig, Client client) {
        super(appUuid, appConfig);
        this.client = client;
    }
}
