package ey;

import dns.key.PointDetails;

/**
 * A driver's details on the map: the vehicle type (0 when unknown) that picks the icon.
 */
public final class DriverPointDetails implements PointDetails {
    public final int vehicleType;

    public DriverPointDetails(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
