// Stand-in for Compose's BoxScopeInstance (minified as a_2, its instance a_2.a). a() is align with both
// arguments folded in: the Modifier itself and the top end corner (the one caller pads its child's top).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import app.layout.LayoutDirection;

import predicates.PlacementAlignment;

public final class a_2 {
    public static final a_2 a = new a_2();

    /** Right in left-to-right layouts, left in right-to-left ones; packed like PlacementAlignment.align's result. */
    private static final PlacementAlignment TOP_END = (size, space, layoutDirection) ->
            layoutDirection == LayoutDirection.Ltr ? ((space >> 32) - (size >> 32)) << 32 : 0L;

    private a_2() {
    }

    public Modifier a() {
        return Modifier.Companion.then(new BoxChildDataElement(TOP_END, false));
    }

    /** Where the box places this child, overriding the box's own alignment. */
    public record BoxChildDataElement(PlacementAlignment alignment, boolean matchParentSize) implements Modifier.Element {
    }
}
