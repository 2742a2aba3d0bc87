package api;

/** The limits the service sets on an order: how many stops, and how many points in all, it may have. */
public final class OrderLimits {
    public int maxStops;
    public int maxPoints;
}
