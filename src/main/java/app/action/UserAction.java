package app.action;

/**
 * An action the user takes; a type only.
 */
public interface UserAction {
}
