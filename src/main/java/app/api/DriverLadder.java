/*
 * Holds a repeated list of ladder-level messages under type id 1290. mergeFrom appends each tag-1
 * occurrence, and writeTo emits the type id and then every element under tag 1 in list order.
 * appendFields renders the list through LogMasking.hideMessageList and TextFieldWriter. No field
 * is required, so isInitialized always returns true.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import proto.Message2;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import encoding.AnimatedViewHolder;

public final class DriverLadder implements Message2 {

    /**
     * Stays null until the first tag-1 element is read; a null list writes no elements.
     */
    public ArrayList ladderLevels;

    public DriverLadder() {
    }

    @Override
    public final int getId() {
        return 1290;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) {
        if (tag != 1) {
            return false;
        }
        // Created lazily so that repeated tags accumulate: three tag-1 fields in the input give a
        // list of three levels, in input order.
        if (this.ladderLevels == null) {
            this.ladderLevels = new ArrayList();
        }
        this.ladderLevels.add((DriverLadderLevel) reader.readMessage(context));
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(DriverLadder.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DriverLadder.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 1290);
        // Always true after the class guard, since cls is then null or this class.
        if ((cls != null && cls.equals(DriverLadder.class) ? null : cls) == null) {
            ArrayList list = this.ladderLevels;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    DriverLadderLevel level = (DriverLadderLevel) it.next();
                    writer.writeMessage(1, typed, typed ? DriverLadderLevel.class : null, level);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("DriverLadder{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        new TextFieldWriter(out, filter).writeList("ladderLevels", LogMasking.hideMessageList(this.ladderLevels), 1);
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
