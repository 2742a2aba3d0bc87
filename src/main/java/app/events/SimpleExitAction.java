/*
 * Enum with one constant, so EXIT is the only action it names.
 */
package app.events;

public enum SimpleExitAction {
    EXIT;

    private SimpleExitAction() {
    }
}
