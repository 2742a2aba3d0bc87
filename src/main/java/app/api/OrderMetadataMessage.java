/*
 * Links a required order id (tag 1) to a repeated list of metadata entries (tag 2) as message type
 * 293. isInitialized and writeTo both depend on orderId: while it is null, the first returns false
 * and the second throws RequiredFieldException, after the type id has already gone out. Entries
 * keep their arrival order when read and are written back in list order.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.MetadataEntry;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class OrderMetadataMessage implements Message2 {
    public ArrayList<MetadataEntry> data;
    public EntityId orderId;
    
    @Override
    public final int getId() {
        return 293;
    }
    
    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) {
        if (field != 1) {
            if (field != 2) {
                return false;
            }
            if (null == this.data) {
                this.data = new ArrayList<>();
            }
            this.data.add((MetadataEntry) in.readMessage(registry));
            return true;
        } else {
            this.orderId = (EntityId) in.readMessage(registry);
            return true;
        }
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(OrderMetadataMessage.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(OrderMetadataMessage.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1, 293);
        if (msgType != null && msgType.equals(OrderMetadataMessage.class)) {
            msgType = null;
        }
        if (msgType == null) {
            if (this.orderId == null) throw new RequiredFieldException("OrderMetadataMessage", "orderId");
            out.writeMessage(1, nullColl, nullColl ? EntityId.class : null, this.orderId);
            // A null list writes no tag 2, and so does an empty one.
            if (data != null) {
                for (MetadataEntry me: data) {
                    out.writeMessage(2, nullColl, nullColl ? MetadataEntry.class : null, me);
                }
            }
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("OrderMetadataMessage{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter sb = new TextFieldWriter(out, filter);
        // The asterisk marks orderId as the field that writeTo requires.
        sb.appendMessage(1, "orderId*", LogMasking.maskRecord(this.orderId,1));
        sb.appendList("data", LogMasking.hideMessageList(this.data), 2);
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
