package app.list2;

/**
 * Listens to a {@link ValueSource}: told each new value, and told when the value is cleared. A
 * listener that needs only one of the two leaves the other as it is.
 */
public interface ViewLifecycle {
    default void onValueChanged(Object value) {
    }

    default void onValueCleared(Object cause) {
    }
}
