package app.transform;

/**
 * Tests two values together.
 */
public interface BiTester {
    boolean test(Object first, Object second);
}
