package binding;

/**
 * Holds the views that an adapter binds; a type only.
 */
public interface ViewBinder {
}
