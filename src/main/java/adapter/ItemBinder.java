package adapter;

/**
 * Binds a list item to its row: the row's item view (bindItem, or bind, which forwards to it) or
 * the holder of its views.
 */
public interface ItemBinder {
    /** Binds the item to its row's view; as bindItem binds it. */
    default void bind(Object item, ItemView view) {
        bindItem(item, view);
    }

    /** Binds the item to its row's view; a binder that binds holders leaves views as they are. */
    default void bindItem(Object item, ItemView view) {
    }

    /** Binds the item to the holder of its row's views; a binder that binds views leaves holders as they are. */
    default void bind(Object item, Holder holder) {
    }
}
