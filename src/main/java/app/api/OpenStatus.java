/*
 * Two-state open or closed flag with no fields.
 */
package app.api;

public enum OpenStatus {
    OPEN,
    CLOSED;

    OpenStatus() {
    }
}
