package styles;

/**
 * How the map's pickup pin looks: empty (no point yet) or dragging (the map is moving under it).
 */
public enum PinState {
    EMPTY,
    DRAGGING
}
