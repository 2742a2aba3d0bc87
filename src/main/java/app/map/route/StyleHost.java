package app.map.route;

import dns.key.PointDetails;

/**
 * Resolves a map point's style: the point that draws the named style with the given details,
 * reusing the given point where its kind fits.
 */
public interface StyleHost {
    MapPoint resolveStyle(String style, MapPoint point, PointDetails details);
}
