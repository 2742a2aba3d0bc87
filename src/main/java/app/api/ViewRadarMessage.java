/*
 * Carries one required boxed Boolean under tag 2 and converts it between the tagged binary form
 * and a masked text form, with writeTo putting the message id under tag 1 first. print builds its
 * single field by hand from the filter's state for tag 2 instead of using a field writer.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;
import strings.StringUtil;

public final class ViewRadarMessage implements Message2 {
    /**
     * Boxed so that null can mean unset; null fails hasRequiredFields and makes writeTo throw.
     */
    public Boolean enable;

    @Override
    public int getId() {
        return 516;
    }

    @Override
    public boolean hasRequiredFields() {
        return this.enable != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase content, int tag) throws ProtoReadException {
        if (tag == 2) {
            this.enable = reader.readBoolean();
            return true;
        }
        return false;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        Class<?> effectiveFilter = null;
        if (filter != null && !filter.equals(ViewRadarMessage.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(ViewRadarMessage.class), " does not extends ", String.valueOf(filter)));
        writer.writeInt(1, getId());
        if (filter == null || !filter.equals(ViewRadarMessage.class))
            effectiveFilter = filter;
        if (effectiveFilter == null) {
            // Checked before writing, so an unset flag raises RequiredFieldException instead of
            // reaching writeBoolean.
            if (this.enable == null)
                throw new RequiredFieldException("ViewRadarMessage", "enable");
            writer.writeBoolean(2, this.enable);
        }
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("ViewRadarMessage{");
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        // The masked value is computed up front, even when the field turns out hidden.
        Object mask = LogMasking.maskValue(1, this.enable);
        FieldState state = filter.field(2);
        // A hidden state prints nothing for the field, leaving ViewRadarMessage{}.
        if (!state.isHidden()) {
            // When beginField returns true the value is replaced by {..}; otherwise the masked
            // value follows.
            if (OptionalFieldWriter.beginField(out.buffer, "enable*", out, "=", state))
                out.append("{..}");
            else
                out.appendValue(mask);
        }
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
