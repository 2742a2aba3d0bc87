/*
 * Carries a repeated list of client notifications under type id 1980. mergeFrom appends one
 * element for each tag-1 field, and writeTo writes the type id and then every element under tag 1
 * in list order. appendFields logs the list through LogMasking.hideMessageList. With no required
 * fields, isInitialized always returns true.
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

public final class PrioNotificationsMessage implements Message2 {

    /**
     * Null until the first tag-1 element arrives; a null list writes no elements and is passed to
     * hideMessageList as null.
     */
    public ArrayList messages;

    public PrioNotificationsMessage() {
    }

    @Override
    public final int getId() {
        return 1980;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) {
        // Only tag 1 is handled; other tags return false.
        if (tag != 1) {
            return false;
        }
        // Created lazily so that repeated tag-1 fields accumulate: two notifications in the input
        // give a list of two, in input order.
        if (this.messages == null) {
            this.messages = new ArrayList();
        }
        this.messages.add((ClientNotification) reader.readMessage(context));
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(PrioNotificationsMessage.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(PrioNotificationsMessage.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 1980);
        // Always true after the guard, because cls is then null or this class.
        if ((cls != null && cls.equals(PrioNotificationsMessage.class) ? null : cls) == null) {
            ArrayList list = this.messages;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ClientNotification notification = (ClientNotification) it.next();
                    writer.writeMessage(1, typed, typed ? ClientNotification.class : null, notification);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("PrioNotificationsMessage{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        new TextFieldWriter(out, filter).writeList("messages", LogMasking.hideMessageList(this.messages), 1);
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
