package gesture;

/** The part of a swipeable list's screen that shows where the list stands (empty or not). */
public interface SwipeState {
}
