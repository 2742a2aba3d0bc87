/*
 * Copies the stretch of a measured path between two distances along it into a PathWrapper's
 * platform path.
 */
package app.graphics;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmenter {
    public final PathMeasure pathMeasure;

    public PathSegmenter(PathMeasure pathMeasure) {
        super();
        this.pathMeasure = pathMeasure;
    }

    /**
     * getSegment appends to the destination path and starts the piece with a moveTo; a null dst
     * throws UnsupportedOperationException instead.
     */
    public final void extractSegment(float startD, float endD, PathWrapper dst) {
        if (dst != null) {
            Path path = dst.path;
            this.pathMeasure.getSegment(startD, endD, path, true);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }
}
