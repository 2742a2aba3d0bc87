package app.dispatch10;

/**
 * The session service of the graph.
 */
public interface SessionService {
}
