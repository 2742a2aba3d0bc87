// Stand-in for the measurement library's client task (app.core.ClientTask): a job of the service client
// run on the worker; kind 0 (the service connected) sends the calls that waited.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ClientTask implements Runnable {
    public final MeasurementServiceClient client;
    public final int kind;

    public ClientTask(MeasurementServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && client.isConnected()) {
            List<Runnable> calls = new ArrayList<>(client.pending);
            client.pending.clear();
            for (Runnable call : calls) {
                call.run();
            }
        }
    }
}
