// Stand-in for androidx.core's WindowInsetsCompat (minified as q5.t1_2): a holds the implementation
// whose f(typeMask) gives the insets of the types in the mask (left a, top b, right c, bottom d),
// read from the platform's WindowInsets.
package q5;

import android.os.Build;
import android.view.WindowInsets;

public final class t1_2 {
    public final Impl a;

    public t1_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the compat types in typeMask (1 status bars, 2 navigation bars, 4 caption
         *  bar, 8 IME, 16 system gestures, 32 mandatory gestures, 64 tappable element, 128 display
         *  cutout, 512 system overlays). */
        public InsetEdges f(int typeMask) {
            if (insets == null || Build.VERSION.SDK_INT < 30) {
                return new InsetEdges(0, 0, 0, 0);
            }
            int types = 0;
            if ((typeMask & 1) != 0) types |= WindowInsets.Type.statusBars();
            if ((typeMask & 2) != 0) types |= WindowInsets.Type.navigationBars();
            if ((typeMask & 4) != 0) types |= WindowInsets.Type.captionBar();
            if ((typeMask & 8) != 0) types |= WindowInsets.Type.ime();
            if ((typeMask & 16) != 0) types |= WindowInsets.Type.systemGestures();
            if ((typeMask & 32) != 0) types |= WindowInsets.Type.mandatorySystemGestures();
            if ((typeMask & 64) != 0) types |= WindowInsets.Type.tappableElement();
            if ((typeMask & 128) != 0) types |= WindowInsets.Type.displayCutout();
            if ((typeMask & 512) != 0 && Build.VERSION.SDK_INT >= 34) types |= WindowInsets.Type.systemOverlays();
            android.graphics.Insets found = insets.getInsets(types);
            return new InsetEdges(found.left, found.top, found.right, found.bottom);
        }
    }

    /** Insets in pixels: left a, top b, right c, bottom d. */
    public static final class InsetEdges {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public InsetEdges(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
