// Stand-in for the events SDK's crash report sender (minified as g7.Agent): the pending crash
// reports are posted to the graph API, each deleted once it is taken.
package g7;

import g40.GraphRequest;

import java.util.ArrayList;
import java.util.List;

import ka.ReportCallback;
import ma.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class Agent {
    public static final List<CrashReport> pending = new ArrayList<>();

    private Agent() {
    }

    public static synchronized void sendPendingReports() {
        for (CrashReport report : new ArrayList<>(pending)) {
            JSONObject params = new JSONObject();
            try {
                params.put("crash_reports", report.toString());
            } catch (JSONException e) {
                continue;
            }
            GraphRequest.newPostRequest(null, "instruments", params, new ReportCallback(report, 0)).executeAsync();
        }
    }
}
