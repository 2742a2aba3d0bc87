package app.list2;

/**
 * Listens to a {@link ListenableValue}: told each new value, and told when the value is cleared. A
 * listener that needs only one of the two leaves the other as it is. Listeners of a view's life
 * take the same calls under the names their owners give them: a view attached (onAttach,
 * onViewAttached, onSubscribed) and detached (onDetach, onViewDetached, onChanged), or any event
 * (onEvent).
 */
public interface ViewLifecycle {
    default void onValueChanged(Object value) {
    }

    /** Takes back a state it showed before: it is handed on as a changed value. */
    default void restore(Object state) {
        onValueChanged(state);
    }

    default void onValueCleared(Object cause) {
    }

    default void onAttach(Object view) {
    }

    default void onDetach(Object view) {
    }

    default void onViewAttached(Object view) {
    }

    default void onViewDetached(Object view) {
    }

    default void onSubscribed(Object view) {
    }

    default void onChanged(Object view) {
    }

    default void onEvent(Object event) {
    }

    /** The value was cleared, under the name a result handler gives it. */
    default void onFirst(Object cause) {
        onValueCleared(cause);
    }

    /** A new value, under the name a result handler gives it. */
    default void onSecond(Object value) {
        onValueChanged(value);
    }
}
