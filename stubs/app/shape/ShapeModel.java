// Stand-in for Material's ShapeAppearanceModel (minified as app.shape.ShapeModel): a shape's style,
// its overlay and its corner size.
package app.shape;

import android.content.Context;

public final class ShapeModel {
    public final int styleResId;
    public final int overlayResId;
    public final AbsoluteSize cornerSize;

    public ShapeModel(int styleResId, int overlayResId, AbsoluteSize cornerSize) {
        this.styleResId = styleResId;
        this.overlayResId = overlayResId;
        this.cornerSize = cornerSize;
    }

    /**
     * Unlike Material, which reads the corners from the style's attributes, this stub reads no
     * attributes and ignores the context, so the default corner size is kept.
     */
    public static Builder builder(Context context, int styleResId, int overlayResId, AbsoluteSize defaultCornerSize) {
        return new Builder(styleResId, overlayResId, defaultCornerSize);
    }

    public static final class Builder {
        private final int styleResId;
        private final int overlayResId;
        private final AbsoluteSize cornerSize;

        Builder(int styleResId, int overlayResId, AbsoluteSize cornerSize) {
            this.styleResId = styleResId;
            this.overlayResId = overlayResId;
            this.cornerSize = cornerSize;
        }

        public ShapeModel build() {
            return new ShapeModel(styleResId, overlayResId, cornerSize);
        }
    }
}
