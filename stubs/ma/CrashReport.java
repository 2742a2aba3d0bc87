// Stand-in for the events SDK's instrument data (read as ma.CrashReport): a crash report read from
// its file; valid when the file held JSON.
package ma;

import java.io.File;

import org.json.JSONObject;

public final class CrashReport {
    public final File file;
    public final JSONObject json;

    public CrashReport(File file, JSONObject json) {
        this.file = file;
        this.json = json;
    }

    public boolean isValid() {
        return json != null;
    }

    /** Deletes the report's file. */
    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        return json != null ? json.toString() : "";
    }
}
