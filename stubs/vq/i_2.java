// Stand-in for CameraX's CameraCharacteristicsCompat (minified as vq.i_2): b is the reader of the
// camera's characteristics.
package vq;

public final class i_2 {
    public final Object b;

    public i_2(Object reader) {
        this.b = reader;
    }
}
