/*
 * Holds an ordered list of AccountKey messages in the repeated field 2. isInitialized always
 * returns true because no field is required. mergeFrom appends one element per occurrence of field
 * 2, and writeTo emits them back in list order after the message id.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.AccountKey;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class ClosedPolyline implements Message2 {

    public static final int ID = 901;

    /**
     * Raw list of AccountKey. It stays null until the first element is read, and a null or empty
     * list writes nothing.
     */
    public ArrayList vertices;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) {
        switch (number) {
            case 2:
                // Created lazily, so a message without field 2 keeps vertices null.
                if (vertices == null) {
                    vertices = new ArrayList();
                }
                vertices.add((AccountKey) p.readMessage(view));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(ClosedPolyline.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ClosedPolyline.class), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        // Each element becomes a separate field-2 entry, typed as AccountKey when tagged is true.
        if ((to != null && to.equals(ClosedPolyline.class) ? null : to) == null) {
            if (vertices != null) {
                for (AccountKey v : (ArrayList<AccountKey>) vertices) {
                    p.writeMessage(2, tagged, tagged ? AccountKey.class : null, v);
                }
            }
        }
    }

    @Override
    public final void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("ClosedPolyline{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        TextFieldWriter tfw = new TextFieldWriter(w, filter);
        // Passes the list through hideMessageList before printing it as a repeated field.
        tfw.writeRepeatedField("vertices", LogMasking.hideMessageList(vertices), 2);
        w.write("}");
    }

    @Override
    public final String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
