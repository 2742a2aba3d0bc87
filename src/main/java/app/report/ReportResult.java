package app.report;

/**
 * What sending a crash report gave.
 */
public interface ReportResult {
}
