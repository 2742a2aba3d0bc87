package app.api;

import io.FieldFilter;
import proto.Message2;
import text.TextWriter;

/**
 * Shared base of the driver properties. Callers name none of its own
 * fields, so its part of the text form is empty.
 */
public abstract class DriverPropertiesBase implements Message2 {

    protected DriverPropertiesBase() {
    }

    protected DriverPropertiesBase(DriverPropertiesBase source) {
    }

    /** The base part of a copy; it holds no state, so it is shared. */
    public DriverPropertiesBase copy() {
        return this;
    }

    @Override
    public void toText(TextWriter out, FieldFilter filter) {
    }
}
