package values;

/**
 * A value that the server's API hands back, as an optional result holds it.
 */
public interface ApiValue {
}
