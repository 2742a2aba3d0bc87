/*
 * Navigable that can be told which screen transition to use.
 */
package app.navigation;

public interface TransitionHandler extends Navigable {
    void setTransition(TransitionType transition);
}
