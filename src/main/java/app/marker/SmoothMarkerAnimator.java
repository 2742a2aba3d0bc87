/*
 * Paces marker animation by the timestamps of incoming locations, so the marker moves at about the
 * speed the points imply and keeps its speed continuous across segments. resetAndStart queues
 * points that follow closely, and processPending starts the next one when nothing is running.
 * moveTo takes each segment's duration from the timestamp gap, at least 400 ms and capped or
 * replaced beyond 2500 ms, and sets SplineSegment tangents from the current velocity. At each
 * segment's end, setProgress starts the next queued point, coasts to a stop, or posts
 * resumeCallback on the Handler after 2500 ms.
 */
package app.marker;

import android.animation.ValueAnimator;

import java.util.LinkedList;

import app.model.AccountKey;
import app.model.GeoLocation;
import app.ui5.DispatchTask;
import app.util4.GeoUtils;

import panel.SlidingPanel;

public final class SmoothMarkerAnimator extends MarkerAnimator {
    /**
     * True during a segment that ends at rest, either the fixed 1000 ms move after a long gap or
     * the coasting stop.
     */
    public boolean holding;
    public final DispatchTask resumeCallback;
    public final android.os.Handler view;
    public boolean waitingForNext;

    public SmoothMarkerAnimator(android.os.Handler hostView, AccountKey position) {
        super(position);
        // Locations waiting to be animated, oldest first.
        pendingPoints = new LinkedList();
        waitingForNext = false;
        holding = false;
        resumeCallback = new DispatchTask(this, 23);
        view = hostView;
    }

    public final void processPending() {
        // Nothing starts while a segment is running; setProgress takes queued points at the end of
        // each segment.
        if (!animating) {
            LinkedList points = pendingPoints;
            if (points.size() > 0) {
                // A lone queued point close in time to the current one is held back unless waitingForNext is set.
                if (!waitingForNext && points.size() < 2) {
                    GeoLocation previous = currentPoint;
                    long gap = ((GeoLocation) points.getFirst()).timestamp - previous.timestamp;
                    // The gap counts as at least 400 ms; for example, a gap of 1000 ms is held
                    // back and one of 3000 ms goes ahead.
                    if ((gap < 400L ? 400L : gap) <= 2500L) {
                        return;
                    }
                }
                if (view != null) {
                    // Any pending resume is cancelled because an animation is about to start.
                    view.removeCallbacks(resumeCallback);
                }
                waitingForNext = false;
                moveTo((GeoLocation) points.pollFirst());
            }
        }
    }

    @Override
    public final void moveTo(GeoLocation location) {
        SlidingPanel marker = markerView;
        if (marker != null) {
            ValueAnimator running = (ValueAnimator) marker.valueAnimator;
            if (running != null) {
                running.removeAllUpdateListeners();
                ((ValueAnimator) marker.valueAnimator).cancel();
                marker.valueAnimator = null;
            }
        }
        AccountKey start = startPosition = currentLatLng.copy();
        AccountKey target = GeoUtils.toLatLng(location);
        float[] distanceResult = new float[1];
        GeoUtils.inverseDistanceInto(start, target, distanceResult);
        distance = distanceResult[0];
        AccountKey from = startPosition;
        AccountKey to = GeoUtils.toLatLng(location);
        float[] bearingResult = new float[2];
        GeoUtils.inverseDistanceInto(from, to, bearingResult);
        heading = bearingResult[1];
        GeoLocation previous = currentPoint;
        // The duration is the time between the previous and the new location, at least 400 ms:
        // points 150 ms apart give 400 ms, and points 1800 ms apart give 1800 ms.
        long duration = location.timestamp - previous.timestamp;
        if (duration < 400L) {
            duration = 400L;
        }
        animationDuration = duration;
        SplineSegment segment = tangents;
        // A gap over 2500 ms from rest becomes a 1000 ms move with zero tangents, which eases in
        // and out as 3t²-2t³ and ends at rest.
        if (duration > 2500L && !animating) {
            holding = true;
            animationDuration = 1000L;
            segment.computeTangents(0.0F, 0.0F, distance / (1000L / 1000.0F));
        } else {
            // While an animation is running, a long gap is capped at 2500 ms instead.
            if (animating && duration > 2500L) {
                animationDuration = 2500L;
            }
            holding = false;
            // The tangents make the start speed equal the current velocity. For example, distance
            // 100 over 2000 ms gives speed 50, and velocity 25 gives start tangent 0.5 and end
            // tangent 1, so the segment starts at 25 and ends at 50 per second.
            float speed = distance / (animationDuration / 1000.0F);
            segment.computeTangents(velocity, speed, speed);
        }
        animating = true;
        // getDuration returns animationDuration, so it has to be set before the animator is
        // created.
        startValueAnimator();
        currentPoint = location;
    }

    @Override
    public final void stop() {
        if (view != null) {
            view.removeCallbacks(resumeCallback);
        }
        attachMarker(null);
    }

    @Override
    public final long getDuration() {
        return animationDuration;
    }

    @Override
    public final void resetAndStart(GeoLocation location) {
        // A holding segment is replaced at once by the new point; otherwise a point that fits the
        // timeline is queued.
        boolean wasHolding = holding;
        LinkedList points = pendingPoints;
        if (!wasHolding) {
            if (!animating) {
                points.addLast(location);
                processPending();
                return;
            }
            float duration = animationDuration;
            // For example, 1000 ms at progress 0.6 leaves 400 ms; with the target stamped 10000
            // the reference is 9600, so a point at 12000 (2400 later) is queued and one at 12200
            // is not.
            long remaining = (long) ((1.0F - progress) * duration);
            // Queue the point when it follows the running animation closely enough.
            if (location.timestamp - (currentPoint.timestamp - remaining) <= 2500L) {
                points.addLast(location);
                processPending();
                return;
            }
        }
        if (!holding) {
            // A point too far ahead drops the queue, and zeroing the timestamp makes the gap the
            // new point's full timestamp, so any timestamp above 2500 ms while animating gives a
            // 2500 ms segment.
            points.clear();
            currentPoint.timestamp = 0L;
        }
        moveTo(location);
    }

    @Override
    public final void setProgress(float value) {
        progress = value;
        SplineSegment segment = tangents;
        // velocity is the curve's derivative times segmentLength: at progress 0 it equals
        // startTangent times segmentLength, the velocity the segment was built from, and at 1 it
        // equals endTangent times segmentLength.
        float scale = segment.segmentLength;
        float startTangent = segment.startTangent;
        float endTangent = segment.endTangent;
        float squared = value * value;
        float tripled = 3.0F * squared;
        // Rate of change of the eased position at this progress.
        velocity = ((tripled - 2.0F * value) * endTangent + ((-squared + value) * 6.0F + (tripled - 4.0F * value + 1.0F) * startTangent)) * scale;
        if (value >= 1.0F) {
            LinkedList points = pendingPoints;
            // At the end of a segment a queued point starts at once and carries the current
            // velocity over.
            if (points.size() > 0) {
                moveTo((GeoLocation) points.pollFirst());
                return;
            }
            // After a holding segment the marker rests, and resumeCallback runs 2500 ms later
            // unless processPending or stop removes it first.
            if (holding) {
                holding = false;
                animating = false;
                if (view != null) {
                    view.removeCallbacks(resumeCallback);
                    view.postDelayed(resumeCallback, 2500L);
                    return;
                }
            } else if (velocity != 0.0F) {
                SlidingPanel marker = markerView;
                if (marker != null) {
                    ValueAnimator running = (ValueAnimator) marker.valueAnimator;
                    if (running != null) {
                        running.removeAllUpdateListeners();
                        ((ValueAnimator) marker.valueAnimator).cancel();
                        marker.valueAnimator = null;
                    }
                }
                holding = true;
                long duration = animationDuration;
                // Coast time is half the last duration when that is below 1000 ms, else 500 ms,
                // and the distance is that time at half the velocity: velocity 20 over 800 ms
                // gives 400 ms and 4 units.
                if (duration < 1000L) {
                    animationDuration = (long) (duration * 0.5F);
                } else {
                    animationDuration = 500L;
                }
                float halfVelocity = velocity * 0.5F;
                distance = animationDuration / 1000.0F * halfVelocity;
                startPosition = currentLatLng.copy();
                // At t=1 the end point depends only on distance and heading, so it can be taken
                // before the new tangents are set.
                AccountKey end = interpolatePosition(1.0F);
                long time = currentPoint.timestamp + 500L;
                // The coast end becomes the target, stamped 500 ms after the previous one, so the
                // next timestamp gap is measured from it.
                currentPoint = new GeoLocation(end.latitude, end.longitude, Long.valueOf(time));
                float currentVelocity = velocity;
                // With endVelocity 0 the tangents become 2 and 0 with length v/2, so the coast
                // starts at the current velocity and ends at rest.
                segment.computeTangents(currentVelocity, 0.0F, 0.5F * currentVelocity);
                startValueAnimator();
            }
        }
    }

    @Override
    public final void updateTarget(GeoLocation location) {
        super.updateTarget(location);
        if (view != null) {
            // A jump restarts the 2500 ms resume timer.
            view.removeCallbacks(resumeCallback);
            view.postDelayed(resumeCallback, 2500L);
        }
    }

    /**
     * Milliseconds of the current segment, read by getDuration.
     */
    public long animationDuration;
    /**
     * Current speed along the heading, updated every frame by setProgress and used as the start
     * speed of the next segment.
     */
    public float velocity;
    public final LinkedList pendingPoints;
}
