/*
 * Moves a marker between positions over time. moveTo measures distance and heading from the
 * current drawn position to a new location, then drives a 0-to-1 ValueAnimator on the attached
 * SlidingPanel. interpolatePosition maps progress to a point along that heading, and update writes
 * it back to currentLatLng and the panel. updateTarget jumps without animating, and attachMarker
 * swaps panels, cancelling the old animation and setting idle. Subclasses change the timing
 * through getDuration, setProgress and resetAndStart.
 */
package app.marker;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.model.AccountKey;
import app.model.GeoLocation;
import app.ui.animation.AnimatorUpdateDispatcher;
import app.util4.GeoUtils;

import panel.SlidingPanel;

public class MarkerAnimator {
    public boolean animating;
    public GeoLocation currentPoint;
    public float distance;
    /**
     * Last position placed on the marker; each animation starts from a copy of it.
     */
    public AccountKey currentLatLng;
    public float heading;
    /**
     * True after construction or attachMarker and cleared by updateTarget; AnimatedMarker uses it
     * to place the first location without animating.
     */
    public boolean idle;
    public SlidingPanel markerView;
    public AccountKey startPosition;
    public final SplineSegment tangents;

    public MarkerAnimator(AccountKey position) {
        animating = false;
        currentLatLng = position;
        tangents = new SplineSegment();
        idle = true;
    }

    public void moveTo(GeoLocation location) {
        SlidingPanel marker = markerView;
        if (marker != null) {
            // The running animation is cancelled and its listeners removed, so it can no longer
            // move the marker toward the old target.
            ValueAnimator running = (ValueAnimator) marker.valueAnimator;
            if (running != null) {
                running.removeAllUpdateListeners();
                ((ValueAnimator) marker.valueAnimator).cancel();
                marker.valueAnimator = null;
            }
        }
        AccountKey start = startPosition = currentLatLng.copy();
        AccountKey target = GeoUtils.toLatLng(location);
        // The first element receives the distance, and in the two-element array below the second
        // element is taken as the heading.
        float[] distanceResult = new float[1];
        GeoUtils.inverseDistanceInto(start, target, distanceResult);
        distance = distanceResult[0];
        AccountKey from = startPosition;
        AccountKey to = GeoUtils.toLatLng(location);
        float[] bearingResult = new float[2];
        GeoUtils.inverseDistanceInto(from, to, bearingResult);
        heading = bearingResult[1];
        animating = true;
        startValueAnimator();
        // currentPoint records the target, not the start, and SmoothMarkerAnimator measures the
        // next point's timestamp gap from it.
        currentPoint = location;
    }

    public void stop() {
        attachMarker(null);
    }

    public long getDuration() {
        return 1000L;
    }

    // Hermite interpolation along the segment from startPosition.
    public final AccountKey interpolatePosition(float t) {
        // The curve gives the fraction of distance covered: t=0 gives 0 and t=1 gives 1 whatever
        // the tangents, and with both tangents at 1, t=0.5 gives 0.75-0.25+0.125-0.125 = 0.5.
        float length = distance;
        SplineSegment segment = tangents;
        float startTangent = segment.startTangent;
        float endTangent = segment.endTangent;
        float squared = t * t;
        float cubed = squared * t;
        return GeoUtils.offset(startPosition, heading, ((cubed - squared) * endTangent + (3.0F * squared + -2.0F * cubed + (cubed - 2.0F * squared + t) * startTangent)) * length);
    }

    public void resetAndStart(GeoLocation location) {
        animating = false;
        // currentPoint must be non-null here; updateTarget sets it while the animator is idle,
        // before AnimatedMarker first calls this.
        currentPoint.timestamp = 0L;
        moveTo(location);
    }

    public void setProgress(float value) {
        progress = value;
    }

    public void updateTarget(GeoLocation location) {
        idle = false;
        currentPoint = location;
        // The marker jumps without animation, and currentLatLng becomes the start of the next
        // moveTo.
        AccountKey position = currentLatLng = GeoUtils.toLatLng(location);
        SlidingPanel marker = markerView;
        if (marker != null) {
            marker.setPosition(position);
        }
    }

    public final void attachMarker(SlidingPanel panel) {
        SlidingPanel previous = markerView;
        if (previous != null) {
            ValueAnimator running = (ValueAnimator) previous.valueAnimator;
            if (running != null) {
                running.removeAllUpdateListeners();
                ((ValueAnimator) previous.valueAnimator).cancel();
                previous.valueAnimator = null;
            }
        }
        markerView = panel;
        if (panel != null) {
            // The panel keeps a back reference to this animator and is placed at the last drawn
            // position.
            panel.markerAnimator = this;
            panel.setPosition(currentLatLng);
        }
        idle = true;
    }

    public final void startValueAnimator() {
        // progress restarts at 0 even with no marker attached; then no animator runs and animating
        // stays true.
        progress = 0.0F;
        SlidingPanel marker = markerView;
        if (marker != null) {
            long duration = getDuration();
            // The animator runs from 0 to 1 linearly over getDuration milliseconds and reports
            // each frame through an AnimatorUpdateDispatcher on the panel.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            marker.valueAnimator = valueAnimator;
            valueAnimator.setInterpolator(new LinearInterpolator());
            ((ValueAnimator) marker.valueAnimator).setDuration(duration);
            ((ValueAnimator) marker.valueAnimator).addUpdateListener(new AnimatorUpdateDispatcher(marker, 1));
            ((ValueAnimator) marker.valueAnimator).start();
        }
    }

    public float progress;

    /** Whether the running animation was stopped: the next update puts the marker at its target. */
    public boolean stopped;

    /**
     * Moves the marker to where the animation stands: its target once stopped, else the point at
     * the current progress.
     */
    public void update() {
        AccountKey position;
        if (stopped) {
            animating = false;
            position = currentPoint != null ? GeoUtils.toLatLng(currentPoint) : currentLatLng;
        } else {
            // The interpolated point is stored as currentLatLng, so a new moveTo starts where the
            // marker is drawn.
            position = interpolatePosition(progress);
        }
        currentLatLng = position;
        SlidingPanel marker = markerView;
        if (marker != null) {
            marker.setPosition(position);
        }
    }
}
