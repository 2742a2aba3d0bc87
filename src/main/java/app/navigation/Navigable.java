package app.navigation;

/**
 * Something the navigator can move to; a type only.
 */
public interface Navigable {
}
