/*
 * Subclass of AddCardInfo that adds no fields of its own. It changes only the message id, the
 * header and the name in its text output; field writing and field text come from the parent.
 */
package app.api;

import io.FieldFilter;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import java.io.IOException;

public final class BraintreeAddCardInfo extends AddCardInfo {
    @Override
    public final void writeFields(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        // When this class is passed as base, it is turned into null before reaching the parent, so
        // the parent writes its fields as if no base had been requested.
        super.writeFields(out, full, ((base != null) && base.equals(BraintreeAddCardInfo.class)) ? null : base);
    }

    @Override
    public final int getId() {
        return 653;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        // Any other base is handed unchanged to the parent writeTo, and this class then writes no
        // header of its own.
        if ((((base != null) && !base.equals(BraintreeAddCardInfo.class)))) {
            super.writeTo(out, full, base);
            return;
        }
        out.writeHeader(1, 653);
        this.writeFields(out, full, base);
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("BraintreeAddCardInfo{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        super.appendFields(out, filter);
        // The separator follows the parent's output, so the text always ends with ", }".
        out.write(", ");
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
