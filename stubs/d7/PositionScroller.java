// Stand-in for androidx's LinearSmoothScroller as the minified d7.PositionScroller: a smooth scroller
// that brings its target position into view.
package d7;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class PositionScroller extends LinearSmoothScroller {
    public PositionScroller(Context context) {
        super(context);
    }
}
