package app.drawing;

/** The lettered points of a route on the map: A where it starts, B where it ends. */
public enum RouteLetter {
    A,
    B
}
