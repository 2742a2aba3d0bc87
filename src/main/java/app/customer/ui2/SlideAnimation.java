/*
 * Animation that moves a view down by its own height as it runs.
 */
package app.customer.ui2;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SlideAnimation extends Animation {

    public static final int INIT_DIRECTION = 0;
    public int offset;

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        Matrix matrix;
        if (transformation == null || (matrix = transformation.getMatrix()) == null) {
            return;
        }
        // Translation grows linearly with interpolated time: a height of 200 at f 0.5 moves the
        // view 100 px.
        matrix.setTranslate(0.0f, this.offset * f);
    }

    @Override // android.view.animation.Animation
    public final void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
        // The second argument of initialize is the view's height, so offset holds that height.
        this.offset = i2;
    }
}
