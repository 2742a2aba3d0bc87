/*
 * Asks for recent orders as message 282, with a required Long generation under tag 2 and an
 * optional Long fromId under tag 3. Both are boxed so that null can mean absent, and
 * hasRequiredFields and write check only generation. Each tag uses a matched pair of calls:
 * readLong with writeLong for tag 2, and readInt64 with writeInt64 for tag 3. Each pair stays
 * matched across reading and writing.
 */
package app.api;

import fields.TextFieldWriter;
import java.io.IOException;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldSelection;
import app.logging2.LogMasking;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class RecentOrdersRequest implements Message2 {
    public Long generation;
    public Long fromId;

    @Override
    public int getId() {
        return 282;
    }

    @Override
    public boolean hasRequiredFields() {
        return this.generation != null;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws ProtoReadException {
        switch (tag) {
            case 3:
                this.fromId = r.readInt64();
                return true;
        }
        // Past tag 3 above, only tag 2 is known, and every other tag returns false.
        if (tag != 2) {
            return false;
        }
        this.generation = r.readLong();
        return true;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        if (limit != null && !limit.equals(RecentOrdersRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(RecentOrdersRequest.class), " does not extends ", String.valueOf(limit)));
        }
        // Tag 1 carries the id 282, and the fields use tags 2 and 3.
        w.writeInt(1, 282);
        if (limit != null && limit.equals(RecentOrdersRequest.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        // A null generation throws before any field is written, but after the id under tag 1.
        if (this.generation == null) {
            throw new RequiredFieldException("RecentOrdersRequest", "generation");
        }
        w.writeLong(2, this.generation);
        if (this.fromId != null) {
            w.writeInt64(3, this.fromId);
        }
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("RecentOrdersRequest{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        // generation is written by hand through FieldSelection rather than TextFieldWriter, and an
        // excluded selection skips it entirely.
        Object maskValue = LogMasking.maskValue(1, this.generation);
        FieldSelection selection = filter.forField(2);
        if (!selection.isExcluded()) {
            // startField writes the field name and reports whether the value is folded
            if (OptionalFieldWriter.startField(w.builder, "generation*", w, "=", selection)) {
                w.append("{..}");
            } else {
                w.appendValue(maskValue);
            }
        }
        TextFieldWriter fw = new TextFieldWriter(w, filter);
        fw.field(3, "fromId", LogMasking.maskValue(1, this.fromId));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
