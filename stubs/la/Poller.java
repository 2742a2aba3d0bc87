// Stand-in for the events SDK's ANR handler (minified as la.Poller): started once; its pending ANR
// reports are posted to the graph API, each deleted once it is taken.
package la;

import g40.GraphRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ka.ReportCallback;
import ma.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public final class Poller {
    public static final AtomicBoolean isStarted = new AtomicBoolean(false);
    public static final List<CrashReport> pending = new ArrayList<>();

    private Poller() {
    }

    public static synchronized void sendPendingReports() {
        for (CrashReport report : new ArrayList<>(pending)) {
            JSONObject params = new JSONObject();
            try {
                params.put("anr_reports", report.toString());
            } catch (JSONException e) {
                continue;
            }
            GraphRequest.newPostRequest(null, "instruments", params, new ReportCallback(report, 0)).executeAsync();
        }
    }
}
