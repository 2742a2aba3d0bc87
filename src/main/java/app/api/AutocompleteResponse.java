/*
 * Extends a geo response with a repeated list of autocomplete hints, each encoded as its own
 * field-2 message after the parent's fields. readField appends one hint for each field-2
 * occurrence, so the list keeps wire order and duplicates; every other field number goes to the
 * parent. serialize passes other exclude classes to the parent, and otherwise writes the type id
 * and then calls writeFields.
 */
package app.api;

import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import proto.ProtoReader;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class AutocompleteResponse extends GeoResponse {

    public ArrayList hints;

    @Override
    public void writeFields(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        // Targeting this class itself means "write everything"
        if (exclude != null && exclude.equals(AutocompleteResponse.class)) {
            exclude = null;
        }
        super.writeFields(protoWriter, isRoot, exclude);
        // A null list and an empty list both write nothing for field 2, so on a freshly decoded
        // object an empty list comes back as null.
        if (exclude == null && hints != null) {
            Iterator it = hints.iterator();
            while (it.hasNext()) {
                // The list is raw, so it must hold only AutocompleteHint objects; any other element throws
                // ClassCastException at this cast.
                protoWriter.writeMessage(2, isRoot, isRoot ? AutocompleteHint.class : null, (AutocompleteHint) it.next());
            }
        }
    }

    @Override
    public int getId() {
        return 671;
    }

    @Override
    public boolean isInitialized() {
        // Returns true without consulting the parent, so no field is required at this level or
        // above.
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return super.readField(protoReader, context, fieldNumber);
        }
        if (hints == null) {
            hints = new ArrayList();
        }
        // A message of another type at field 2 fails this cast with ClassCastException.
        hints.add((AutocompleteHint) protoReader.readMessage(context));
        return true;
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        if (exclude != null && !exclude.equals(AutocompleteResponse.class)) {
            super.serialize(protoWriter, isRoot, exclude);
            return;
        }
        protoWriter.writeInt(1, getId());
        writeFields(protoWriter, isRoot, exclude);
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("AutocompleteResponse{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        super.appendTo(output, fieldPolicy);
        // Parent fields print first, then hints after a comma separator, all inside one pair of
        // braces.
        OptionalFieldWriter.startFields(output, ", ", output, fieldPolicy).appendList("hints", LogMasking.maskList(hints), 2);
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
