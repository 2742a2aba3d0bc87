package app.ui3;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.fonts.DefaultFontResolver;
import app.fonts.FontResolver;
import app.fonts.FontWeight;
import app.layout.Density;
import app.text.SpanStyle;
import app.text.ComposeTextStyle;

/**
 * Measures sample text the way a text field lays it out, so line limits can be turned into
 * heights: the result packs the width in the high 32 bits and the height in the low 32 bits.
 */
public final class TextLineMeasurer {
    /** The text measured for one line. */
    public static final String sampleText = "HHHHHHHHHH";

    /** The default text size, in sp. */
    private static final float TEXT_SIZE_SP = 14f;

    private TextLineMeasurer() {
    }

    public static long measure(ComposeTextStyle style, Density density, FontResolver fontResolver, String text, int maxLines) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE_SP * density.fontScale() * density.density());
        SpanStyle span = style.spanStyle;
        if (fontResolver instanceof DefaultFontResolver) {
            FontWeight weight = span.fontWeight != null ? span.fontWeight : FontWeight.normal;
            Object typeface = ((DefaultFontResolver) fontResolver).resolve(span.fontFamily, weight,
                    span.fontStyle != null ? span.fontStyle.value : 0, span.fontSynthesis != null ? span.fontSynthesis.value : 65535).getValue();
            if (typeface instanceof Typeface) {
                paint.setTypeface((Typeface) typeface);
            }
        }
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setMaxLines(maxLines)
                .build();
        return ((long) width << 32) | (layout.getHeight() & 0xFFFFFFFFL);
    }
}
