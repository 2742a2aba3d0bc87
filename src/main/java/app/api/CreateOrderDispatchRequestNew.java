/*
 * Carries a request to create a dispatched order: the passenger, an optional driver id for manual
 * assignment and the order details, under field numbers 2, 3 and 4. writeTo writes the type id 920
 * and then the fields in that order, and readField reads them back. Any other field number is
 * reported as unknown by returning false. appendFields renders the fields for logs, with the two
 * that isInitialized requires marked by an asterisk.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class CreateOrderDispatchRequestNew implements Message2 {
    public Passenger passenger;
    public EntityId manualAssignDriver;
    public OrderDetails orderDetails;

    @Override
    public int getId() {
        return 920;
    }

    @Override
    public boolean isInitialized() {
        return this.passenger != null && this.orderDetails != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) {
        // Nested ifs select field 2, 3 or 4. Every matched branch falls through to the shared
        // return true, and unmatched numbers return false before reaching it.
        if (n != 2) {
            if (n != 3) {
                if (n != 4) {
                    return false;
                }
                this.orderDetails = (OrderDetails) protoReader.readMessage(expandableViewBase);
            } else {
                this.manualAssignDriver = (EntityId) protoReader.readMessage(expandableViewBase);
            }
        } else {
            this.passenger = (Passenger) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(CreateOrderDispatchRequestNew.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CreateOrderDispatchRequestNew.class), " does not extends ", String.valueOf(class_)));
        }
        animatedViewHolder.writeInt(1, 920);
        // After the check above, class_ can only be null or this class, and both reduce to null,
        // so the field writes below always run.
        if ((class_ != null && class_.equals(CreateOrderDispatchRequestNew.class) ? null : class_) != null) {
            return;
        }
        // passenger is checked before anything is written for it, but a missing orderDetails
        // throws only after passenger and any driver id are already in the holder.
        if (this.passenger == null) {
            throw new RequiredFieldException("CreateOrderDispatchRequestNew", "passenger");
        }
        animatedViewHolder.writeMessage(2, bl, bl ? Passenger.class : null, this.passenger);
        if (this.manualAssignDriver != null) {
            animatedViewHolder.writeMessage(3, bl, bl ? EntityId.class : null, this.manualAssignDriver);
        }
        if (this.orderDetails == null) {
            throw new RequiredFieldException("CreateOrderDispatchRequestNew", "orderDetails");
        }
        animatedViewHolder.writeMessage(4, bl, bl ? OrderDetails.class : null, this.orderDetails);
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("CreateOrderDispatchRequestNew{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // passenger and orderDetails go through hideMessage, while the driver id is masked as a
        // record.
        textFieldWriter.appendMessage(2, "passenger*", LogMasking.hideMessage(this.passenger));
        textFieldWriter.appendMessage(3, "manualAssignDriver", LogMasking.maskRecord(this.manualAssignDriver, 1));
        textFieldWriter.appendMessage(4, "orderDetails*", LogMasking.hideMessage(this.orderDetails));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
