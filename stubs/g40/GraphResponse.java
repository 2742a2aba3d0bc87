// Stand-in for the events SDK's GraphResponse (minified as g40.GraphResponse): the body of an
// answer, or the error that stood in its way.
package g40;

import org.json.JSONObject;

public final class GraphResponse {
    public final JSONObject json;
    public final Throwable error;

    public GraphResponse(JSONObject json, Throwable error) {
        this.json = json;
        this.error = error;
    }
}
