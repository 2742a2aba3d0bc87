// Stand-in for the events SDK's report upload callbacks (minified as ka.ReportCallback): once the
// graph API has taken the reports, their files are deleted. Kind 0: one crash report; kind 1: a
// list of error report entries, whose files lie in the report folder.
package ka;

import g40.GraphRequest;
import g40.GraphResponse;

import java.io.File;
import java.util.List;

import ma.CrashReport;
import oa.ReportEntry;

public final class ReportCallback implements GraphRequest.Callback {
    public final Object subject;
    public final int kind;

    public ReportCallback(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error != null || response.json == null || !response.json.optBoolean("success")) {
            return;
        }
        switch (kind) {
            case 0:
                ((CrashReport) subject).clear();
                return;
            default:
                File folder = ReportEntry.folder;
                if (folder == null) {
                    return;
                }
                for (Object entry : (List<?>) subject) {
                    new File(folder, ((ReportEntry) entry).name).delete();
                }
        }
    }
}
