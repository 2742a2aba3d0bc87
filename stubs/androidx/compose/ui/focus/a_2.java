// Stand-in for Compose's focusRequester modifier (minified as a_2.a): ties the modified node to the
// requester that moves focus to it.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** focusRequester is the FocusRequester that callers hold. */
    public static Modifier a(Modifier modifier, Object focusRequester) {
        return modifier.then(new FocusRequesterElement(focusRequester));
    }

    public record FocusRequesterElement(Object focusRequester) implements Modifier.Element {
    }
}
