// Stand-in for the events SDK's error report (minified as oa.ReportEntry): a report file's name,
// time and message; written out as JSON.
package oa;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportEntry {
    public String name;
    public Long timestamp;
    public String errorMessage;
    /** The folder that holds the report files; null until it is found. */
    public static volatile File folder;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("error_message", errorMessage);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
