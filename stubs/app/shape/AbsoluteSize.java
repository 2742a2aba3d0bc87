// Stand-in for Material's AbsoluteCornerSize (minified as app.shape.AbsoluteSize): a corner size in
// pixels.
package app.shape;

public final class AbsoluteSize {
    public final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }
}
