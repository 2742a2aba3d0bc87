package app.dispatch13;

/**
 * Keeps the data that a repository wrapper reads.
 */
public interface Repository {
}
