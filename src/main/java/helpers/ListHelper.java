package helpers;

/**
 * What a list hands the rows that the user drags, while dragging is enabled.
 */
public interface ListHelper {
}
