package app.report;

/**
 * Handles the sending of a crash report.
 */
public interface ReportHandler {
}
