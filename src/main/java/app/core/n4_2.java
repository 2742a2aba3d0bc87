package app.core;

import java.util.ArrayList;

/**
 * Where an upload's outcome is reported: whether it was sent, its HTTP status, the failure, the
 * response body, for the app and the entries that went with it. The last outcome is kept.
 */
public final class n4_2 {
    public boolean sent;
    public int status;
    public Throwable error;
    public byte[] body;
    public String appId;
    public ArrayList<String> entries;

    public void t(boolean sent, int status, Throwable error, byte[] body, String appId, ArrayList<String> entries) {
        this.sent = sent;
        this.status = status;
        this.error = error;
        this.body = body;
        this.appId = appId;
        this.entries = entries;
    }
}
