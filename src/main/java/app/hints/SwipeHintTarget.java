package app.hints;

/**
 * Which list a swipe hint is shown on.
 */
public enum SwipeHintTarget {
    CARDS,
}
