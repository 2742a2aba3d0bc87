// Stand-in for Compose's LayoutCoordinates: where a laid-out node stands on screen.
package app.layout;

public interface Coordinates {
    boolean isAttached();

    /** Multiplies matrix (a 4x4 transform, row-major) by this node's local-to-screen transform. */
    void transformToScreen(float[] matrix);

    /** The root position of a point given relative to this node (both as packed floats). */
    long localToRoot(long relative);

    /** The node's size (width and height as packed ints). */
    long size();
}
