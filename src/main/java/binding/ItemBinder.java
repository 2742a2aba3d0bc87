package binding;

import app.dispatch2.ItemHolder;

/**
 * Binds a list item to the holder of its row. A binder gives the form its rows take: the row's
 * item holder (bindItem, or bind, which forwards to it) or a binding target.
 */
public interface ItemBinder {
    /** Binds the item to its row; as bindItem binds it. */
    default void bind(Object item, ItemHolder holder) {
        bindItem(item, holder);
    }

    /** Binds the item to its row's holder; a binder that binds targets leaves holders as they are. */
    default void bindItem(Object item, ItemHolder holder) {
    }

    /** Binds the item to a binding target; a binder that binds holders leaves targets as they are. */
    default void bind(Object item, BindingTarget target) {
    }
}
