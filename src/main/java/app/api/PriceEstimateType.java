/*
 * Lists price estimate kinds, each holding a fixed int code starting at 0.
 */
package app.api;

public enum PriceEstimateType {
    MINIMUM(0),
    ESTIMATED(1),
    FIXED_ESTIMATED(2);

    public final int value;

    PriceEstimateType(int value) {
        this.value = value;
    }
}
