package binding;

/**
 * The view holder that a bindable model is bound into.
 */
public interface ModelHolder {
}
