/*
 * Receives user actions; the default onAction ignores every action.
 */
package app.navigation;

import app.action.UserAction;

public interface ActionHandler {
    default void onAction(UserAction type) {
    }
}
