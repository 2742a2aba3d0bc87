package app.callbacks;

/**
 * The kinds of saved place that get their own marker shape.
 */
public enum ShapeType {
    WORK,
    HOME,
}
