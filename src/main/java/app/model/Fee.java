package app.model;

import java.util.ArrayList;
import java.util.Collection;

import app.api.FeeType;
import app.api.Message19;

/**
 * A fee of a ride: the wire message that the server labels Fee (its type, values and name), made
 * here from its type and a value: a collection gives its values, anything else its name.
 */
public class Fee extends Message19 {
    public Fee() {
    }

    public Fee(FeeType type, Object value) {
        this.type = type;
        if (value instanceof Collection) {
            this.values = new ArrayList((Collection) value);
        } else if (value != null) {
            this.name = String.valueOf(value);
        }
    }
}
