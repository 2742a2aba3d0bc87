package app.map.route;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;

import java.util.Objects;

/**
 * A marker icon drawn from a built drawable. The key is its colour and id: the drawable of a
 * later key with the same two is not drawn again.
 */
public final class DrawableIconKey implements IconKey {
    public final int color;

    public final LayerDrawable drawable;

    public final String id;

    public DrawableIconKey(int color, LayerDrawable drawable, String id) {
        this.color = color;
        this.drawable = drawable;
        this.id = id;
    }

    @Override
    public MarkerIcon create(Context context) {
        return new MarkerIcon(MarkerIcons.draw(drawable));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawableIconKey)) {
            return false;
        }
        DrawableIconKey key = (DrawableIconKey) other;
        return key.color == color && Objects.equals(key.id, id);
    }

    @Override
    public int hashCode() {
        return 31 * color + Objects.hashCode(id);
    }
}
