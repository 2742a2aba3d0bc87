package app.map.route;

import dns.key.PointDetails;

/**
 * Turns a point style (its name) and its details into the map point that draws it, reusing the
 * given point where its kind fits.
 */
public interface PointStyleResolver {
    MapPoint resolve(String style, MapPoint point, PointDetails details);
}
