/*
 * Extends GeoResponse with one nested address under tag 2, as message type 683. writeTo writes the
 * id and then calls writeFields, which lets GeoResponse write its fields before the address.
 * mergeFrom claims tag 2 and passes every other tag to the parent. appendFields prints the
 * parent's text first and then the address.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Address2;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldInfo;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import format.OptionalFieldWriter;
import text.TextWriter;
import wire.ProtoWriter;

public final class NearbyPlaceDetailsResponse extends GeoResponse {
    public Address2 address;
    
    @Override
    public final void writeFields(encoding.AnimatedViewHolder out, boolean nullColl, Class<?> msgType) throws IOException {
        if (msgType != null && msgType.equals(NearbyPlaceDetailsResponse.class)) {
            msgType = null;
        }
        super.writeFields(out, nullColl, msgType);
        if (msgType == null) {
            if (this.address != null) {
                out.writeMessage(2, nullColl, nullColl ? Address2.class : null, this.address);
            }
        }
    }
    
    @Override
    public final int getId() {
        return 683;
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final boolean mergeFrom(ProtoReader in, ExpandableViewBase registry, int field) throws IOException {
        if (field != 2) {
            return super.mergeFrom(in, registry, field);
        }
        this.address = (Address2) in.readMessage(registry);
        return true;
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class<?> msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(NearbyPlaceDetailsResponse.class)) {
                super.writeTo(out, nullColl, msgType);
                return;
            }
        }
        out.writeInt(1, 683);
        writeFields(out, nullColl, msgType);
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("NearbyPlaceDetailsResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, filter);
        // Separates the parent's fields from the address.
        out.append(", ");
        Message2 masked = LogMasking.hideMessage(this.address);
        FieldInfo fi = filter.forField(2);
        // Prints the address when the filter does not hide field 2 and either a masked value
        // exists or the filter asks for nulls. A collapsed field prints "{..}" instead of its
        // contents.
        if (!fi.isHidden() && (masked != null || fi.showsNull())) {
            out.builder.append("address");
            out.append("=");
            if (masked == null) {
                out.append("null");
            } else if (fi.isCollapsed()) {
                out.append("{..}");
            } else {
                OptionalFieldWriter.appendNested(masked, fi, out);
            }
        }
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
