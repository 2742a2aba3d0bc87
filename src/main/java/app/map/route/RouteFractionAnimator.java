/*
 * Grows a polyline along a route over a 500 ms linear animation, appending only the stretch of
 * path between the previous and current animated fraction on each frame. Fractions become path
 * lengths through routeItem.totalLength, and segments are walked in order while summing their
 * lengths to find where each end falls; RouteItem.pointAt gives the interpolated point inside a
 * segment. lastFraction carries progress between frames and starts at -1, so the first frame also
 * adds the start point. A frame whose fraction went backwards is logged once and otherwise
 * ignored.
 */
package app.map.route;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;

import geo.LatLngConverter;
import mapmodel.PolylineHandle;
import app.marker.RouteItem;
import app.marker.Segment;
import app.model.AccountKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class RouteFractionAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PolylineHandle polyline;
    public final RouteDrawer route;
    public float lastFraction;
    public boolean errorReported;
    public final ValueAnimator animator;

    public RouteFractionAnimator(RouteDrawer route, PolylineHandle polyline) {
        this.polyline = polyline;
        this.route = route;
        this.lastFraction = -1.0f;
        // Starts empty because each frame appends to whatever points the line already holds.
        polyline.setPoints(new ArrayList());
        this.animator = new ValueAnimator();
        this.animator.setDuration(500L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setFloatValues(0.0f, 1.0f);
        this.animator.addUpdateListener(this);
        this.animator.start();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float endFraction = valueAnimator.getAnimatedFraction();
        // Only forward progress extends the line; an equal fraction does nothing.
        if (this.lastFraction < endFraction) {
            float startFraction;
            boolean isFirst;
            float finalFraction = endFraction;
            if (this.lastFraction < 0.0f) {
                startFraction = 0.0f;
                isFirst = true;
            } else {
                startFraction = this.lastFraction;
                isFirst = false;
            }
            PolylineHandle line = this.polyline;
            ArrayList<LatLng> oldPoints = line.getPoints();
            RouteItem routeItem = this.route.routeData;
            Objects.requireNonNull(routeItem);
            if (finalFraction < startFraction) {
                throw new RuntimeException("endRouteFraction is less then startRouteFraction; start = " + startFraction + "; end = " + finalFraction);
            } else if (startFraction < 0.0f || startFraction > 1.0f || finalFraction < 0.0f || finalFraction > 1.0f) {
                throw new RuntimeException("endRouteFraction or startRouteFraction have wrong value; start = " + startFraction + "; end = " + finalFraction);
            } else {
                // With equal ends the end point alone marks the position, so the start point is
                // not added twice.
                if (startFraction == finalFraction) {
                    isFirst = false;
                }
                ArrayList<AccountKey> newPoints = new ArrayList<>(2);
                // Example: totalLength 1000 and fractions 0.2 to 0.5 give 200 to 500; with
                // segments of 300 and 400, the first is passed over and the second adds its start
                // vertex at 300 plus the point at 500.
                float startPathLen = startFraction * routeItem.totalLength;
                float endPathLen = finalFraction * routeItem.totalLength;
                float pathLen = 0.0f;
                Iterator<Segment> it = routeItem.segments.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Segment segment = it.next();
                    float segmentEnd = segment.length + pathLen;
                    // Segments that end before the start length contribute nothing and are
                    // skipped.
                    if (segmentEnd >= startPathLen) {
                        if (isFirst) {
                            newPoints.add(RouteItem.pointAt(startPathLen, pathLen, segment));
                            isFirst = false;
                        }
                        // This segment contains the end length, so it closes this frame's stretch
                        // and ends the walk.
                        if (!(segmentEnd < endPathLen)) {
                            // The last segment's start vertex is added only if it lies after the
                            // start length and before the end length.
                            if (pathLen > startPathLen && pathLen < endPathLen) {
                                newPoints.add(segment.start);
                            }
                            newPoints.add(RouteItem.pointAt(endPathLen, pathLen, segment));
                            break;
                        }
                        // Interior vertices are added only when strictly after the start length,
                        // so a vertex from an earlier frame is not repeated.
                        if (pathLen > startPathLen) {
                            newPoints.add(segment.start);
                        }
                    }
                    pathLen = segmentEnd;
                }
                for (AccountKey point : newPoints) {
                    // Appended to the existing points rather than replacing them, so the line
                    // keeps what earlier frames drew.
                    oldPoints.add(LatLngConverter.toLatLng(point));
                }
                line.setPoints(oldPoints);
                // Stored only after a successful append, so the next frame continues from here.
                this.lastFraction = finalFraction;
            }
        } else if (this.lastFraction > endFraction && !this.errorReported) {
            this.route.logger.error(new IllegalArgumentException("endFraction is less then startFraction; start = " + this.lastFraction + "; end = " + endFraction));
            this.errorReported = true;
        }
    }
}
