package app.filter3;

/**
 * A request that carries an address index and whether the pickup indicator is shown.
 */
public abstract class IndicatorRequest {
    public final int address;
    public final boolean pickupIndicator;

    public IndicatorRequest(int address, boolean pickupIndicator) {
        this.address = address;
        this.pickupIndicator = pickupIndicator;
    }
}
