/*
 * A test applied to an extracted value, which may be null.
 */
package app.rule;

public interface ValueMatcher {
    boolean accepts(Object obj);
}
