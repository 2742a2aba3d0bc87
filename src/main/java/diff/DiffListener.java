package diff;

/**
 * Listens to list changes; a type only. A list row's holder that is one is its row binder's
 * binding target.
 */
public interface DiffListener extends binding.BindingTarget {
}
