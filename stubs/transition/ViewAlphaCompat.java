// Stand-in for androidx transition's ViewUtils transition alpha (minified as transition.ViewAlphaCompat).
package transition;

import android.view.View;

public final class ViewAlphaCompat {
    private ViewAlphaCompat() {
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
