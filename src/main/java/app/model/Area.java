/*
 * Empty message with type id 784 that is not final and can serve as a base: it carries no fields,
 * reads none, and prints as Area{} or Area{..}.
 */
package app.model;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import io.FieldFilter;
import text.TextWriter;

public class Area implements Message2 {
    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public int getId() {
        return 784;
    }

    @Override
    public void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        if (baseClass == null || baseClass.equals(Area.class)) {
            writer.writeInt(1, 784);
            writeFields(writer, tagged, baseClass);
            return;
        }
        // getClass() names the runtime class in the message, so a subclass that inherits write
        // reports its own name.
        throw new RuntimeException(getClass() + " does not extends " + baseClass);
    }

    public void writeFields(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        if (baseClass != null) {
            baseClass.equals(Area.class);
        }
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int fieldNumber) throws ProtoReadException {
        // Every field number is reported as unhandled.
        return false;
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("Area{");
        // Truncation only adds .. between the braces, since there are no fields to print.
        if (filter.isTruncated()) {
            out.append("..}");
        } else {
            out.append("}");
        }
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
