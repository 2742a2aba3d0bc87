package app.model;

/**
 * Kind of a search result label; callers compare it only by identity.
 */
public enum SearchType {
}
