package tracking;

/** What the pickup confirmation's analytics event reports: the order, its pickup, cost and route. */
public final class PickupConfirmParams {
    public final Object details;
    public final boolean scheduled;
    public final Object pickupAddress;
    public final Object costDetails;
    public final Object routeInfo;

    public PickupConfirmParams(Object details, boolean scheduled, Object pickupAddress, Object costDetails, Object routeInfo) {
        this.details = details;
        this.scheduled = scheduled;
        this.pickupAddress = pickupAddress;
        this.costDetails = costDetails;
        this.routeInfo = routeInfo;
    }
}
