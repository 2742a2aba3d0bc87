package app.api;

import io.FieldFilter;
import proto.Message2;
import text.TextWriter;

/**
 * Shared base of the profile properties messages. Callers name none of its own
 * fields, so its part of the text form is empty.
 */
public abstract class AbstractApiMessage implements Message2 {

    protected AbstractApiMessage() {
    }

    protected AbstractApiMessage(AbstractApiMessage source) {
    }

    /** The base part of a copy; it holds no state, so it is shared. */
    public AbstractApiMessage copy() {
        return this;
    }

    @Override
    public void toText(TextWriter out, FieldFilter filter) {
    }
}
