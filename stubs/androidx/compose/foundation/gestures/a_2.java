// Stand-in for Compose's scrollable modifier (minified as a_2.b, its receiver Modifier folded in): an
// element on the modifier chain saying which state scrolls, along which axis, and whether deltas run reversed.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** state is the ScrollableState, orientation its Orientation, interactionSource null or the source drags report to. */
    public static Modifier b(Object state, Object orientation, boolean enabled, boolean reverseDirection,
            Object interactionSource) {
        return Modifier.Companion.then(new ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource));
    }

    public record ScrollableElement(Object state, Object orientation, boolean enabled, boolean reverseDirection,
            Object interactionSource) implements Modifier.Element {
    }
}
