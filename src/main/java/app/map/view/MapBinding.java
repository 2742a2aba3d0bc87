package app.map.view;

/**
 * The views of a map screen, once they are bound.
 */
public final class MapBinding {
}
