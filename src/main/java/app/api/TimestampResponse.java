/*
 * Returns a list of Timestamp messages as message 52, held in a raw ArrayList under repeated tag
 * 2. readField appends one Timestamp per tag 2 and rejects every other tag. write emits id 52
 * under tag 1, then one tag 2 entry per element in list order. describe shows the list through
 * hideMessageList. No field is required, so write throws only for a limit naming another class.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Timestamp;
import text.TextWriter;
import fields.TextFieldWriter;

public final class TimestampResponse implements Message2 {
    public ArrayList timestamps;

    @Override
    public final int getId() {
        return 52;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader r, ExpandableViewBase env, int tag) {
        if (tag != 2) {
            return false;
        }
        // The list is created lazily, so it stays null when no tag 2 arrived; two tag 2 entries
        // give a list of size two.
        if (timestamps == null) {
            this.timestamps = new ArrayList();
        }
        this.timestamps.add((Timestamp) r.readMessage(env));
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        if (limit != null && !limit.equals(TimestampResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(TimestampResponse.class), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 52);
        if (limit != null && limit.equals(TimestampResponse.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        ArrayList arrayList = this.timestamps;
        // A null list writes nothing after the id, and an empty list does the same.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Timestamp timestamp = (Timestamp) it.next();
                w.writeMessage(2, ng, ng ? Timestamp.class : null, timestamp);
            }
        }
    }

    @Override
    public final void describe(TextWriter w, FieldFilter filter) {
        w.append("TimestampResponse{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        new TextFieldWriter(w, filter).appendList("timestamps", LogMasking.hideMessageList(this.timestamps), 2);
        w.append("}");
    }

    @Override
    public final String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
