/*
 * A message with no fields and id 167. It is always initialized, accepts no fields on read, writes
 * only its type id, and renders as its name followed by an empty brace pair.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;

public final class DeleteProfileRequest implements Message2 {
    @Override // ho.Message2
    public final int getId() {
        return 167;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        return true;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // Every field number returns false, since there are no fields to fill.
        return false;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(DeleteProfileRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DeleteProfileRequest.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 167);
        if (cls != null) {
            cls.equals(DeleteProfileRequest.class);
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("DeleteProfileRequest{");
        if (fieldFilter.isTruncated()) {
            // Under a truncating filter the text ends in "..}" instead of "}".
            textWriter.append("..}");
        } else {
            textWriter.append("}");
        }
    }

    public final String toString() {
        // Builds the same text that writeText gives when untruncated, without a TextWriter or a
        // filter.
        return new StringBuilder().append("DeleteProfileRequest{").append("}").substring(0);
    }
}
