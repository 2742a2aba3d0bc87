// Stand-in for the list's fast scroll bar (recycler.FastScrollBar): its fade animator and the state
// of its animation (1 showing, 2 shown, 3 hiding).
package recycler;

import android.animation.ValueAnimator;

public final class FastScrollBar {
    public final ValueAnimator animator;
    public int animationState;

    public FastScrollBar(ValueAnimator animator) {
        this.animator = animator;
    }
}
