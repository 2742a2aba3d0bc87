package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zooms an image view through its image matrix, up to a maximum scale.
 */
public class ZoomController {
    public final ImageView view;
    public final float maxScale;
    public final Matrix scaleMatrix = new Matrix();
    private final float[] values = new float[9];

    public ZoomController(ImageView view, float maxScale) {
        this.view = view;
        this.maxScale = maxScale;
        view.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The horizontal scale the matrix applies now. */
    public float currentScale() {
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Shows the image through the current matrix. */
    public void applyMatrix() {
        view.setImageMatrix(scaleMatrix);
    }
}
