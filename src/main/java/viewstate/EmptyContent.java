package viewstate;

/**
 * The content of a view state that has nothing to show yet.
 */
public final class EmptyContent {
}
