/*
 * Reports a driver's status, with an optional driver id, as message type 610. The id uses tag 1
 * and the status tag 3; tag 2 is used in neither direction. status is the only required field:
 * while it is null, isInitialized returns false and writeTo throws RequiredFieldException.
 * appendFields prints both fields through LogMasking and stars status.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class UpdateDriverStatusMessage implements Message2 {
    public DriverStatus status;
    public EntityId driverId;
    
    @Override
    public final int getId() { return 610; }
    
    @Override
    public final boolean isInitialized() { return status != null; }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) throws ProtoReadException {
        switch (field) {
        case 1:
            driverId = (EntityId) in.readMessage(registry);
            break;
        case 3:
            // Stores whatever DriverStatus.fromCode returns, so a null result leaves the message
            // uninitialized.
            status = DriverStatus.fromCode(in.readInt());
            break;
        default:
            return false;
        }
        return true;
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(UpdateDriverStatusMessage.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(UpdateDriverStatusMessage.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1, 610);
        if (msgType != null && msgType.equals(UpdateDriverStatusMessage.class)) {
            msgType = null;
        }
        if(msgType == null) {
            if(driverId != null) {
                out.writeMessage(1, nullColl, nullColl ? EntityId.class : null, driverId);
            }
            if(status == null) {
                throw new RequiredFieldException("UpdateDriverStatusMessage", "status");
            }
            out.writeEnum(3, status.code);
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("UpdateDriverStatusMessage{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter sb = new TextFieldWriter(out, filter);
        sb.appendMessage(1, "driverId", LogMasking.maskRecord(this.driverId,1));
        sb.appendValue("status*", 3, LogMasking.maskValue(1,this.status));
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
