/*
 * An immutable shadow described by a color, a packed offset and a blur radius. Equality compares
 * all three, checking color and offset through their packed-value helpers, and hashCode folds the
 * same three fields. DEFAULT_SHADOW and the no-argument constructor share the same color constant,
 * a zero offset and zero blur.
 */
package app.graphics;

import app.inline.InlineMarker;
import app.inline.InlineMarkers;
import app.tasks.StringBuilderExt;
import strings.StringUtil;
import ui.geometry.Offset;

public final class Shadow {
    public static final Shadow DEFAULT_SHADOW;
    public final float blurRadius;
    public final long color;
    public final long offset;

    static {
        // Built once at class load, and equal to any instance made by the no-argument constructor.
        Shadow shadow = new Shadow(0.0f, Outline.colorFromArgb(4278190080L), 0L);
        DEFAULT_SHADOW = shadow;
    }

    public Shadow() {
        this(0.0f, Outline.colorFromArgb(4278190080L), 0L);
    }

    public Shadow(float blurRadius, long color, long offset) {
        super();
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        if (!ColorValue.isEqual(this.color, shadow.color)) {
            return false;
        }
        if (!Offset.equalsPacked(this.offset, shadow.offset)) {
            return false;
        }
        return this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.MARKER;
        InlineMarker inlineMarker = InlineMarkers.DEFAULT;
        // The color hash is scaled by 31 and combined with the offset by StringUtil.combineHash,
        // and then the radius hash is added.
        int hash = Long.hashCode(this.color) * 31;
        int combined = StringUtil.combineHash(this.offset, hash, 31);
        return Float.hashCode(this.blurRadius) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        StringUtil.appendColor(this.color, ", offset=", builder);
        return StringBuilderExt.finishWith(builder.append(Offset.toOffsetString(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
