// Stand-in for Compose's Android composition locals (minified; b is LocalContext).
package androidx.compose.ui.platform;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Unprovided reads throw as in Compose, but with different message text.
     */
    public static final ProvidableCompositionLocal<Context> b = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("no context is provided to this composition");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
