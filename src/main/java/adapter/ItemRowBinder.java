package adapter;

import app.dispatch2.ItemHolder;
import binding.BindingTarget;
import recycler.ItemViewHolder;

/**
 * Binds a list item to its row, in the form the binder takes its rows: the row's item view or item
 * holder (bindItem, or bind, which forwards to it), the holder of its views, a binding target, or
 * the row's view holder. A binder leaves the forms it does not bind as they are.
 */
public interface ItemRowBinder {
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

    /** Binds the item to the view holder of its row; a binder of other forms leaves it as it is. */
    default void bind(Object item, ItemViewHolder holder) {
    }
}
