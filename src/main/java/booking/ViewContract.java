package booking;

/**
 * Contract of a view with its presenter; a type only.
 */
public interface ViewContract {
}
