package scoping;

/** A reference a view keeps to where it came from. */
public interface ScopeRef {
}
