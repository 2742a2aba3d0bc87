package app.drawing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import app.drawing.RouteLetter;
import sn.com.senexpat.dakar.passager.R;

/** Drawables for the route's points on the map. */
public final class MarkerDrawables {
    private MarkerDrawables() {
    }

    /** A round marker for a route point, as wide and high as the given dimension. */
    public static Drawable pointDrawable(RouteLetter point, Context context, int sizeRes) {
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(context.getColor(R.color.primary_3));
        drawable.setStroke(Math.max(1, size / 8), context.getColor(R.color.technical_background_color));
        drawable.setSize(size, size);
        return drawable;
    }
}
