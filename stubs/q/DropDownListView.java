// Stand-in for the appcompat list view that the auto-scroller drives: a view whose pressed-state
// drawable waits until its state is refreshed.
package q;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DropDownListView extends View {
    /** The drawable to show once the view's drawable state is refreshed; null when none waits. */
    public Drawable pendingDrawable;

    public DropDownListView(Context context) {
        super(context);
    }

    /** Refreshes the view's drawable state; public, as the auto-scroller calls it from outside. */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
