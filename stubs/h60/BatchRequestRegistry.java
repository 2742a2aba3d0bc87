// Stand-in for the events SDK's request registry: the batches handed
// over, kept in order.
package h60;

import java.util.ArrayList;
import java.util.List;

import q9.BatchRequest;

public final class BatchRequestRegistry {
    public static final List<BatchRequest> batches = new ArrayList<>();

    private BatchRequestRegistry() {
    }

    public static synchronized void add(BatchRequest batch) {
        batches.add(batch);
    }
}
