package input;

import app.stops.StopType;

/**
 * One input of a code screen: its type and the text entered.
 */
public final class InputSpec {
    public final StopType type;
    public final String value;

    public InputSpec(StopType type, String value) {
        this.type = type;
        this.value = value;
    }
}
