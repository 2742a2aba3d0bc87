package app.reports;

/**
 * A report about a trip that the chat cache keeps by id until it is sent.
 */
public final class Report {
}
