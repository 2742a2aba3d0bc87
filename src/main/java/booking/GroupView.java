package booking;

/**
 * View of a group of a list; a type only.
 */
public interface GroupView {
}
