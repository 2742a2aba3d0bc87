/*
 * Response message 283 holds a repeated list of Order entries in field 2. readField appends each
 * decoded Order and creates the list on first use. writeTo writes one field-2 message per element,
 * and appendFields renders the list for toString. Nothing is required, so isInitialized returns
 * true, and a null list serializes as only the message id.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import fields.TextFieldWriter;
import text.TextWriter;

public final class PassengerRecentOrdersResponse implements Message2 {
    public static final int MESSAGE_ID = 283;

    /**
     * Raw ArrayList of Order kept in arrival order; it stays null when no field 2 was read.
     */
    public ArrayList orders;

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) {
        if (field != 2) {
            return false;
        }
        if (this.orders == null) {
            this.orders = new ArrayList();
        }
        // Each field-2 occurrence adds one element, so three entries on the wire give a list of
        // size three in the same order.
        this.orders.add((Order) reader.readMessage(expandableViewBase));
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(PassengerRecentOrdersResponse.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(PassengerRecentOrdersResponse.class)) {
                cls = null;
            }
            // A null list writes no entries, and an empty list writes none either.
            if (cls == null && this.orders != null) {
                Iterator it = this.orders.iterator();
                while (it.hasNext()) {
                    animatedViewHolder.writeMessage(2, z, z ? Order.class : null, (Order) it.next());
                }
                return;
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(PassengerRecentOrdersResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("PassengerRecentOrdersResponse{");
        // Filtered output is PassengerRecentOrdersResponse{..} without the list.
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).writeRepeatedField("orders", LogMasking.hideMessageList(this.orders), 2);
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
