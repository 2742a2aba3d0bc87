package navigation;

/** The way a screen transition moves across the screen. */
public enum Direction {
    LEFT_TO_RIGHT
}
