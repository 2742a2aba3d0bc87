/*
 * Sends a list of trip availability parameters as message type 1009, using only tag 2. Each tag 2
 * that is read appends one parameter to a list created on first use. writeTo writes the parameters
 * back in list order after the id, so with no parameters the output holds only the id. Nothing is
 * required, so isInitialized always returns true.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class WalletTripAvailabilityRequest implements Message2 {
    public ArrayList<WalletTripAvailabilityParam> params;
    
    @Override
    public final int getId() { return 1009; }
    
    @Override
    public final boolean isInitialized() { return true; }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) {
        // Only tag 2 is read; tag 1 and any other tag return false.
        if (field == 2) {
            if (null == this.params) {
                this.params = new ArrayList<>();
            }
            this.params.add((WalletTripAvailabilityParam) in.readMessage(registry));
            return true;
        }
        return false;
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if(!msgType.equals(WalletTripAvailabilityRequest.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(WalletTripAvailabilityRequest.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1, 1009);
        if (msgType != null && msgType.equals(WalletTripAvailabilityRequest.class)) {
            msgType = null;
        }
        if (msgType == null) {
            // A null list and an empty list both write no tag 2.
            if (params != null) {
                for (WalletTripAvailabilityParam param : params) {
                    out.writeMessage(2, nullColl, nullColl ? WalletTripAvailabilityParam.class : null, param);
                }
            }
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("WalletTripAvailabilityRequest{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        // The list goes through hideMessageList before it is printed under tag 2.
        new TextFieldWriter(out, filter).appendList("params", LogMasking.hideMessageList(params), 2);
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
