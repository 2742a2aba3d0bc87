/*
 * Holds the tangents and speed scale of one Hermite segment for SmoothMarkerAnimator, derived from
 * a start and an end velocity.
 */
package app.marker;

public final class SplineSegment {
    public float startTangent;
    public float endTangent;
    public float segmentLength;

    public final void computeTangents(float startVelocity, float endVelocity, float fallbackLength) {
        // With a positive end velocity the tangents are relative to it: 20 and 40 give 0.5 and 1
        // with length 40, while 90 and 20 give 4.5, capped to 3 with length 30.
        if (endVelocity > 0.0F) {
            endTangent = 1.0F;
            // The start tangent is capped at three times the end velocity.
            if ((startTangent = startVelocity / endVelocity) > 3.0F) {
                endVelocity = startVelocity / 3.0F;
                startTangent = 3.0F;
            }
        } else {
            // With no end velocity the segment ends at rest, and fallbackLength sets the scale.
            if (startVelocity == 0.0F) {
                startTangent = 0.0F;
            } else {
                startTangent = startVelocity / fallbackLength;
            }
            endTangent = 0.0F;
            endVelocity = fallbackLength;
        }
        segmentLength = endVelocity;
    }
}
