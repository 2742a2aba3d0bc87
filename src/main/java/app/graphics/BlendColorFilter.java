/*
 * Wraps a platform ColorFilter built from a packed long color and an int blend mode. The
 * constructor picks the filter class by API level and keeps both inputs alongside it. equals,
 * hashCode and toString use only the color and the mode, so two instances with the same inputs
 * compare equal even though each holds its own filter object.
 */
package app.graphics;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.inline.InlineMarker;
import app.inline.InlineMarkers;
import strings.StringUtil;

public final class BlendColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendColorFilter(int blendMode, long color) {
        super();
        ColorFilter filter;
        // BlendMode and BlendModeColorFilter exist only from API 29, so below that the same mode
        // is mapped to a PorterDuff mode instead. Both paths first convert the long color to an
        // ARGB int.
        if (Build.VERSION.SDK_INT >= 29) {
            GraphicsFactory.ensureInit();
            filter = GraphicsFactory.createBlendModeColorFilter(Outline.toArgb(color), PlatformCompat.toBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(Outline.toArgb(color), PlatformCompat.toPorterDuffMode(blendMode));
        }
        this.colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendColorFilter)) {
            return false;
        }
        BlendColorFilter filter = (BlendColorFilter) other;
        if (!ColorValue.isEqual(this.color, filter.color)) {
            return false;
        }
        return this.blendMode == filter.blendMode;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.MARKER;
        InlineMarker inlineMarker = InlineMarkers.DEFAULT;
        // The color hash times 31, plus the mode's hash: the same two fields that equals compares.
        int hash = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        StringUtil.appendColor(this.color, ", blendMode=", builder);
        return builder.append(Outline.blendModeName(this.blendMode)).append(')').toString();
    }
}
