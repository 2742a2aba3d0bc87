/*
 * Answers an order preparation with two required ids, orderId and confirmationId, plus an optional
 * OrderPreparationData message, all under tags 1 to 3. mergeFrom reads each tag into its field and
 * declares no checked exception. writeTo checks and writes the required ids in tag order before
 * the optional data. appendFields prints the ids through maskRecord and the data through
 * hideMessage, and toString calls it with every field allowed.
 */
package app.api;

import app.buffer.ByteBufWrap;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class PrepareOrderCustomerResponse implements Message2 {
    public EntityId orderId;
    public EntityId confirmationId;
    public OrderPreparationData orderPreparationData;

    @Override
    public final int getId() {
        return 1503;
    }

    @Override
    public final boolean isInitialized() {
        // Both ids must be set; orderPreparationData may stay null.
        if ((this.orderId == null)) {
            return false;
        }
        if ((this.confirmationId == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) {
        switch(tag) {
            case 1:
                // Each tag replaces the previous value, so a repeated tag 1 keeps the last id
                // read.
                this.orderId = ((EntityId)in.readMessage(hbb));
                break;
            case 2:
                this.confirmationId = ((EntityId)in.readMessage(hbb));
                break;
            case 3:
                this.orderPreparationData = ((OrderPreparationData)in.readMessage(hbb));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(PrepareOrderCustomerResponse.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(PrepareOrderCustomerResponse.class), 
                        " does not extends ", 
                        String.valueOf(base)));
        }
        out.writeHeader(1, 1503);
        Object _base = base;
        // Only null or this class can reach this point, so _base always ends up null and the field
        // block runs.
        if (((((_base != null) && _base.equals(PrepareOrderCustomerResponse.class))))) {
            _base = null;
        }
        if (_base == null) {
            final EntityId orderId$ = this.orderId;
            // orderId is checked and written before confirmationId is looked at. If both are
            // missing, the exception names orderId and field 1 has not yet been written.
            if ((orderId$ == null)) {
                throw new RequiredFieldException("PrepareOrderCustomerResponse", "orderId");
            }
            out.writeMessageField(1, full, full ? EntityId.class : null, orderId$);
            final EntityId confirmationId$ = this.confirmationId;
            if ((confirmationId$ == null)) {
                throw new RequiredFieldException("PrepareOrderCustomerResponse", "confirmationId");
            }
            out.writeMessageField(2, full, full ? EntityId.class : null, confirmationId$);
            final OrderPreparationData orderPreparationData = this.orderPreparationData;
            // When the data is null it is omitted, leaving tag 3 absent.
            if ((orderPreparationData != null)) {
                out.writeMessageField(3, full, full ? OrderPreparationData.class : null, orderPreparationData);
            }
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("PrepareOrderCustomerResponse{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        fields.writeField(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        fields.writeField(2, "confirmationId*", LogMasking.maskRecord(this.confirmationId, 1));
        // The nested data is shown through hideMessage, whereas the two ids go through maskRecord.
        fields.writeField(3, "orderPreparationData", LogMasking.hideMessage(this.orderPreparationData));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
