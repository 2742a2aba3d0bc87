package app.func;

/**
 * A test of two values together, as whether two locations count as the same.
 */
public interface BiCondition {
    boolean test(Object first, Object second);
}
