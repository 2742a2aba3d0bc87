package app.theme;

import android.content.Context;

/** A scale of shades of one theme color, read once from the resources; shade 1 is the first. */
public final class ColorScale implements ColorShades {
    public final int[] colors;

    public ColorScale(Context context, int... colorResources) {
        colors = new int[colorResources.length];
        for (int i = 0; i < colorResources.length; i++) {
            colors[i] = context.getColor(colorResources[i]);
        }
    }

    @Override
    public int color(int shade) {
        return colors[shade - 1];
    }

    /** The shade's colour; the same as {@link #color}. */
    public int get(int shade) {
        return color(shade);
    }

    /** The shade's colour; the same as {@link #color}. */
    public int colorAt(int shade) {
        return color(shade);
    }

    /** The shade's colour; the same as {@link #color}. */
    public int tone(int shade) {
        return color(shade);
    }

    public int shade(int shade) {
        return color(shade);
    }
}
