package app.api;

/**
 * The fare of a tariff or of one of its options: the base fare, the extra fare (in hourly mode),
 * the surcharge, and for a fixed price its value and whether it is dynamic.
 */
public abstract class FareInfo {
    public long baseFare;
    public long extraFare;
    public long surcharge;
    public Long value;
    public boolean dynamic;
}
