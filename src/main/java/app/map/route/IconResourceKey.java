/*
 * Cache key for a marker icon loaded from a drawable resource. Equal resource ids make equal keys,
 * so the MarkerIcons cache draws each resource once. create turns the resource's drawable into a
 * bitmap icon.
 */
package app.map.route;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A marker icon drawn from a drawable resource.
 */
public final class IconResourceKey implements IconKey {
    public final int iconRes;

    public IconResourceKey(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public MarkerIcon create(Context context) {
        Drawable drawable = context.getDrawable(iconRes);
        return new MarkerIcon(MarkerIcons.draw(drawable));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconResourceKey && ((IconResourceKey) other).iconRes == iconRes;
    }

    @Override
    public int hashCode() {
        return iconRes;
    }
}
