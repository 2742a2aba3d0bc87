package app.hints;

/**
 * Which list a swipe hint is shown on, so each list's hint is shown and remembered on its own.
 */
public enum SwipeHintTarget {
    CARDS,
}
