package binding;

/** What an item binder binds an item to: a row's view holder. */
public interface BindingTarget {
}
