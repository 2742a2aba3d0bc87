package app.options;

/** The options a place query is made with; none are set here. */
public final class QueryOptions {
}
