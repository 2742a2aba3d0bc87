package booking;

/**
 * Listens to a presenter; a type only.
 */
public interface PresenterListener {
}
