package app.map.route;

import android.content.Context;

/**
 * Names a marker icon in the MarkerIcons cache and makes it when the cache has none.
 */
public interface IconKey {
    MarkerIcon create(Context context);
}
