package app.results;

/**
 * The outcome a status field shows.
 */
public enum ResultStatus {
    SUCCESS,
}
