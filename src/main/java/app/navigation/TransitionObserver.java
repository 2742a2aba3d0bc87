/*
 * TransitionHandler that adds no members of its own.
 */
package app.navigation;

public interface TransitionObserver extends TransitionHandler {
}
