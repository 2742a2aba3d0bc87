package picker;

/**
 * What the address picker is opened for: its type (1 the destination, 2 a stop, 3 the pickup) and,
 * for a stop, the stop's index and how many stops the route may have.
 */
public final class AddressPickerMode {
    public final int type;
    public final int index;
    public final int maxStops;

    public AddressPickerMode(int type) {
        this(type, -1, 0);
    }

    public AddressPickerMode(int type, int index, int maxStops) {
        this.type = type;
        this.index = index;
        this.maxStops = maxStops;
    }
}
