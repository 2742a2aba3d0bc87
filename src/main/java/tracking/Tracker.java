package tracking;

/**
 * Marker for objects that report or hold tracking state; implementers declare their own members.
 */
public interface Tracker {
}
