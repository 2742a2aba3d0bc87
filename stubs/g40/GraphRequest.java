// Stand-in for the events SDK's GraphRequest (minified as g40.GraphRequest): a POST to the graph
// API; there is no graph API here, so each request completes with an error and nothing is sent.
package g40;

import fd.BatchTask;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import q9.BatchRequest;

public final class GraphRequest {

    /** Told how a request ended. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private static final Executor executor = Executors.newSingleThreadExecutor();

    public final Object accessToken;
    public final String graphPath;
    public final JSONObject parameters;
    public final Callback callback;

    public GraphRequest(Object accessToken, String graphPath, JSONObject parameters, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject parameters,
            Callback callback) {
        return new GraphRequest(accessToken, graphPath, parameters, callback);
    }

    /** Runs the request off the calling thread. */
    public void executeAsync() {
        new BatchTask(new BatchRequest(Collections.singletonList(this))).executeOnExecutor(executor);
    }

    /** Completes the request: with no graph API to reach, the answer is an error. */
    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse(null, new IllegalStateException("No graph API: " + graphPath));
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }
}
