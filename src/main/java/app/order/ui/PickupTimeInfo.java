/*
 * Pickup time as a nullable boxed Long, plus a now flag.
 */
package app.order.ui;

public final class PickupTimeInfo{
    public final Long time;
    public final boolean isNow;

    public PickupTimeInfo(Long time, boolean isNow) {
        this.time=time;
        this.isNow=isNow;
    }
}
