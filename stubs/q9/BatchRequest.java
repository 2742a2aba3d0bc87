// Stand-in for the events SDK's GraphRequestBatch (minified as q9.BatchRequest): requests sent
// together.
package q9;

import g40.GraphRequest;

import java.util.ArrayList;
import java.util.List;

public final class BatchRequest {
    public final List<GraphRequest> requests;

    public BatchRequest(List<GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
