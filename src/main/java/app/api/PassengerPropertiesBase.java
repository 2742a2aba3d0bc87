package app.api;

import io.FieldFilter;
import proto.Message2;
import text.TextWriter;

/**
 * Shared base of the passenger properties. Callers name none of its own
 * fields, so its part of the text form is empty.
 */
public abstract class PassengerPropertiesBase implements Message2 {

    protected PassengerPropertiesBase() {
    }

    protected PassengerPropertiesBase(PassengerPropertiesBase source) {
    }

    /** The base part of a copy; it holds no state, so it is shared. */
    public PassengerPropertiesBase copy() {
        return this;
    }

    @Override
    public void toText(TextWriter out, FieldFilter filter) {
    }
}
