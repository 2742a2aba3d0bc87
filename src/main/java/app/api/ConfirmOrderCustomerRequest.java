/*
 * Request message, type id 1507, that pairs an order id and a confirmation id, both EntityId, with
 * a SecondaryCustomerOrderDetails record. mergeField fills the three fields from tags 1 to 3, and
 * isInitialized requires all three. writeTo emits the type id and then the fields, and it throws
 * instead of finishing if any field is missing. appendFields prints them for logs, marking each
 * name with an asterisk because all are required.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;

public final class ConfirmOrderCustomerRequest implements Message2 {
    public EntityId confirmationId;
    public EntityId orderId;
    public SecondaryCustomerOrderDetails secondaryCustomerOrderDetails;

    @Override
    public int getId() {
        return 1507;
    }

    @Override
    public boolean isInitialized() {
        return this.orderId != null && this.confirmationId != null && this.secondaryCustomerOrderDetails != null;
    }

    @Override
    public boolean mergeField(ProtoReader inputStream, ExpandableViewBase creator, int fieldNum) {
        // Each tag overwrites its field, so a repeated tag keeps the last value read. Any other
        // tag returns false and leaves the object unchanged.
        switch (fieldNum) {
            case 1:
                this.orderId = (EntityId) inputStream.readMessage(creator);
                return true;
            case 2:
                this.confirmationId = (EntityId) inputStream.readMessage(creator);
                return true;
            case 3:
                this.secondaryCustomerOrderDetails = (SecondaryCustomerOrderDetails) inputStream.readMessage(creator);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean createInstances, Class baseClass) throws IOException {
        // A base class other than this one is rejected here. The test two lines below therefore
        // always sees null, so the fields are written.
        if (baseClass != null && !baseClass.equals(ConfirmOrderCustomerRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ConfirmOrderCustomerRequest.class), " does not extends ", String.valueOf(baseClass)));
        }
        out.writeUInt32(1, 1507);
        if (((baseClass == null || !baseClass.equals(ConfirmOrderCustomerRequest.class)) ? baseClass : null) == null) {
            // Required fields are checked in tag order while writing, so a failure can leave
            // earlier fields already in out. With orderId set and confirmationId null, field 1 is
            // written before RequiredFieldException names confirmationId. Calling isInitialized
            // first avoids a partial write.
            if (this.orderId != null) {
                out.writeMessage(1, createInstances, createInstances ? EntityId.class : null, this.orderId);
                if (this.confirmationId != null) {
                    out.writeMessage(2, createInstances, createInstances ? EntityId.class : null, this.confirmationId);
                    if (this.secondaryCustomerOrderDetails != null) {
                        out.writeMessage(3, createInstances, createInstances ? SecondaryCustomerOrderDetails.class : null, this.secondaryCustomerOrderDetails);
                        return;
                    }
                    throw new RequiredFieldException("ConfirmOrderCustomerRequest", "secondaryCustomerOrderDetails");
                }
                throw new RequiredFieldException("ConfirmOrderCustomerRequest", "confirmationId");
            }
            throw new RequiredFieldException("ConfirmOrderCustomerRequest", "orderId");
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ConfirmOrderCustomerRequest{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter fieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The trailing asterisk marks the fields that isInitialized requires. The two ids are
        // masked as records, and the details are hidden whole.
        fieldWriter.appendObject(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        fieldWriter.appendObject(2, "confirmationId*", LogMasking.maskRecord(this.confirmationId, 1));
        fieldWriter.appendObject(3, "secondaryCustomerOrderDetails*", LogMasking.hideMessage(this.secondaryCustomerOrderDetails));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
