/*
 * Passes an address and a pickup flag unchanged to IndicatorRequest.
 */
package app.filter3;

public final class IntentFilterRequest extends IndicatorRequest {
    public IntentFilterRequest(int address, boolean pickupIndicator) {
        super(address, pickupIndicator);
    }
}
