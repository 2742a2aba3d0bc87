/*
 * Static constructors for platform classes that exist from API 29: RenderNode,
 * BlendModeColorFilter and WindowInsets.Builder. Callers must guard them with an SDK check, as
 * BlendColorFilter does. ensureInit has an empty body.
 */
package app.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class GraphicsFactory {
    public static final RenderNode createRenderNode() {
        // Each call makes a new node named with a fixed debug string.
        RenderNode renderNode = new RenderNode("AndroidEdgeEffectOverscrollEffect");
        return renderNode;
    }

    public static final void ensureInit() {
    }

    public static final BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(color, mode);
        return blendModeColorFilter;
    }

    public static final WindowInsets.Builder createEmptyWindowInsetsBuilder() {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        return builder;
    }

    /**
     * Starts from the given insets, unlike the empty builder above.
     */
    public static final WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        WindowInsets.Builder builder = new WindowInsets.Builder(insets);
        return builder;
    }
}
