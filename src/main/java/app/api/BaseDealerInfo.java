package app.api;

import io.FieldFilter;
import proto.Message2;
import text.TextWriter;

/**
 * Shared base of the user roles (driver, dispatcher, dealer, supervisor, company manager). Callers name none of its own
 * fields, so its part of the text form is empty.
 */
public abstract class BaseDealerInfo implements Message2 {

    @Override
    public void toText(TextWriter out, FieldFilter filter) {
    }
}
