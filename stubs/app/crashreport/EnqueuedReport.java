// Stand-in for Crashlytics' report with its session id (minified as app.crashreport.EnqueuedReport):
// a crash report queued for sending, with the file it was read from.
package app.crashreport;

import java.io.File;

public final class EnqueuedReport {
    public final String reportId;
    public final File reportFile;

    public EnqueuedReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}
