package app.functional;

/** Tells whether a value passes. */
public interface Matcher {
    boolean test(Object value);
}
