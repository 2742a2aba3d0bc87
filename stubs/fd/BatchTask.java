// Stand-in for the events SDK's GraphRequestAsyncTask (minified as fd.BatchTask): runs a batch's
// requests in order on an executor.
package fd;

import g40.GraphRequest;

import java.util.concurrent.Executor;

import q9.BatchRequest;

public final class BatchTask {
    public final BatchRequest batch;

    public BatchTask(BatchRequest batch) {
        this.batch = batch;
    }

    public BatchTask executeOnExecutor(Executor executor) {
        executor.execute(() -> {
            for (GraphRequest request : batch.requests) {
                request.executeAndWait();
            }
        });
        return this;
    }
}
