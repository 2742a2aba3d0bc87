package booking;

/**
 * Contract of a view holder; a type only.
 */
public interface HolderContract {
}
