/*
 * Measures, in meters via GeoUtils.distanceMeters, how far each PositionSample's position status
 * lies from one fixed origin.
 */
package app.filter;

import java.util.function.ToDoubleFunction;

import app.model.GeoLocation;

import app.util4.GeoUtils;

import app.checkout.Checkout;

public final class DistanceFunction implements ToDoubleFunction {
    public final GeoLocation origin;

    public DistanceFunction(Checkout checkout, GeoLocation origin) {
        this.origin = origin;
    }

    @Override
    public final double applyAsDouble(Object obj) {
        // The argument must be a PositionSample, otherwise the cast throws ClassCastException.
        return GeoUtils.distanceMeters(
            this.origin,
            ((PositionSample) obj).position.status
        );
    }
}
