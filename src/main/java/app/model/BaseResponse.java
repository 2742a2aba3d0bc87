package app.model;

import io.FieldFilter;
import proto.Message2;
import text.TextWriter;

/**
 * Shared base of responses. Callers name none of its own
 * fields, so its part of the text form is empty.
 */
public abstract class BaseResponse implements Message2 {

    @Override
    public void toText(TextWriter out, FieldFilter filter) {
    }
}
