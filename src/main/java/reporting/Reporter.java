package reporting;

/**
 * Reports what a presenter does, for analytics.
 */
public interface Reporter {
}
