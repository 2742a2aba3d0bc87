package app.model;

/** The unit system of distances, sent as its value; the context an order's prices are shown in. */
public enum Measurement implements model.PricingContext, Measure {
    METRIC(1),
    IMPERIAL(2);

    public final int value;
    public final int code;

    Measurement(int value) {
        this.value = value;
        this.code = value;
    }

    public static Measurement fromValue(int value) {
        for (Measurement m : values()) {
            if (m.value == value) {
                return m;
            }
        }
        return null;
    }

    public static Measurement fromCode(int value) {
        return fromValue(value);
    }
}
