package transitions;

/**
 * How a screen change is animated.
 */
public enum Transition {
    FADE
}
