/*
 * Robolectric tests for graphics value types. They cover Shadow equality, hashing and text form,
 * the RectangleShape and RoundRectOutline outlines, and how ShaderBrush caches its shader per size
 * and sets alpha on a PaintHolder. Sizes are passed as longs built by pack.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.layout.LayoutDirection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.geometry.Rect2;
import ui.geometry.RoundRect;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import paint.PaintHolder;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class GraphicsValuesTest {
    /**
     * The first float's raw bits go in the high 32 bits and the second's in the low 32. Masking
     * the low int stops its sign bit from filling the high half, so pack(30f, 20f) keeps 30 high
     * and 20 low.
     */
    private static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    @Test
    public void shadowsCompareByColourOffsetAndBlur() {
        Shadow black = new Shadow();
        // A no-argument Shadow equals DEFAULT_SHADOW, and its colour converts to opaque black,
        // 0xFF000000.
        assertEquals(Shadow.DEFAULT_SHADOW, black);
        assertEquals(0xFF000000, Outline.toArgb(black.color));
        // Only the blur radius of 2 differs, which is enough for inequality. Equal arguments give
        // equal hash codes.
        Shadow blurred = new Shadow(2f, black.color, 0L);
        assertNotEquals(black, blurred);
        assertEquals(blurred.hashCode(), new Shadow(2f, black.color, 0L).hashCode());
        // The text form lists the colour with its colour space, then the offset and the blur
        // radius.
        assertEquals("Shadow(color=Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1), offset=Offset(0.0, 0.0), blurRadius=2.0)",
                blurred.toString());
    }

    @Test
    public void rectangleShapeSpansTheSize() {
        // A size of 30 by 20 gives an outline from (0, 0) to (30, 20) that equals its bounds.
        Outline outline = new RectangleShape().createOutline(pack(30f, 20f), LayoutDirection.Ltr, null);
        assertEquals(new Rect2(0f, 0f, 30f, 20f), outline.getOutline());
        assertEquals(new Rect2(0f, 0f, 30f, 20f), outline.getBounds());
    }

    @Test
    public void roundRectBuildsAPathOnlyForMixedCorners() {
        // Both halves are 4f, so each corner radius is 4 by 4.
        long r = pack(4f, 4f);
        // With four equal corners no path is built. Setting one corner to 0L makes them differ, so
        // a path exists while the outline still equals the rect.
        assertNull(new RoundRectOutline(new RoundRect(0f, 0f, 10f, 10f, r, r, r, r)).path);
        RoundRectOutline mixed = new RoundRectOutline(new RoundRect(1f, 2f, 10f, 10f, r, 0L, r, r));
        assertNotNull(mixed.path);
        assertEquals(new Rect2(1f, 2f, 10f, 10f), mixed.getOutline());
    }

    @Test
    public void shaderBrushBuildsOneShaderPerSize() {
        int[] made = {0};
        ShaderBrush brush = new ShaderBrush() {
            @Override
            public Shader createShader(long size) {
                made[0]++;
                return new LinearGradient(0f, 0f, 1f, 1f, 0xFF000000, 0xFFFFFFFF, Shader.TileMode.CLAMP);
            }
        };
        PaintHolder paint = new PaintHolder();
        paint.nativePaint.setColor(0xFF112233);
        // A 10 by 10 size builds a shader. A second call with the same size reuses it, so
        // createShader runs once.
        brush.applyTo(0.5f, pack(10f, 10f), paint);
        Shader first = paint.getCurrentShader();
        brush.applyTo(0.5f, pack(10f, 10f), paint);
        assertEquals(1, made[0]);
        assertSame(first, paint.getCurrentShader());
        // The earlier colour 0xFF112233 is replaced by black RGB, and alpha 0.5 becomes 128
        // because 127.5 rounds up.
        assertEquals(0xFF000000 & 0x00FFFFFF, paint.nativePaint.getColor() & 0x00FFFFFF);
        assertEquals(128, paint.nativePaint.getAlpha());
        // A zero width clears the shader from the paint.
        brush.applyTo(1f, pack(0f, 10f), paint);
        assertNull(paint.getCurrentShader());
    }
}
