/*
 * Lifecycle callbacks: onStop and onResume are required, and the rest default to no-ops.
 */
package app.core.listeners;

public interface Listener {
    void onStop();
    default void onStart() {
    }

    void onResume();
    default void onResize(int width, int height) {
    }

    default void onFrame() {
    }
}
