// Stand-in for Compose's fling calculator (be.FlingEstimator): the platform scroller's spline fling
// for a friction and a screen density.
package be;

import d1.FlingEstimate;

/**
 * Estimates a fling's distance and duration from the velocity's magnitude alone; a zero velocity
 * gives zero for both.
 */
public final class FlingEstimator {
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    public final float friction;
    public final float density;

    public FlingEstimator(float friction, float density) {
        this.friction = friction;
        this.density = density;
    }

    private float physicalCoefficient() {
        return 9.80665f * 39.37f * density * 160.0f * 0.84f;
    }

    public FlingEstimate estimate(float velocity) {
        double l = Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient()));
        long duration = (long) (1000.0 * Math.exp(l / (DECELERATION_RATE - 1.0)));
        float distance = (float) (friction * physicalCoefficient() * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l));
        return new FlingEstimate(velocity, distance, duration);
    }
}
