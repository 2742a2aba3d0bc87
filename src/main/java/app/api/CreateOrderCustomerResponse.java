/*
 * Holds a response with type id 1203 that adds an order id (tag 10) and an error code (tag 11) to
 * what BaseResponse carries. write emits the type id under tag 1 and then calls writeFields, which
 * calls BaseResponse.writeFields before adding its own two fields. readField claims tags 10 and 11
 * and passes every other tag up to BaseResponse. describe builds the text used by toString, base
 * part first, and stops with "..}" once the filter's limit is reached.
 */
package app.api;

import format.OptionalFieldWriter;
import text.TextWriter;
import app.logging2.LogMasking;
import app.model.BaseResponse;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;

public final class CreateOrderCustomerResponse extends BaseResponse {
    public EntityId orderId;
    public OrderErrorCode2 error;

    @Override // BaseResponse
    public final void writeFields(AnimatedViewHolder output, boolean explicitZeroDefaults, Class bodyType) throws IOException {
        Class cls = null;
        // Asking for this exact class is treated like asking for no specific type, so with either
        // value super.writeFields receives null and tags 10 and 11 are written.
        if (bodyType != null && bodyType.equals(CreateOrderCustomerResponse.class)) {
            bodyType = null;
        }
        super.writeFields(output, explicitZeroDefaults, bodyType);
        if (bodyType == null) {
            EntityId entityId = this.orderId;
            if (entityId != null) {
                // cls stays null unless explicitZeroDefaults is set, so the message type goes to
                // writeMessage only in that mode.
                if (explicitZeroDefaults) {
                    cls = EntityId.class;
                }
                output.writeMessage(10, explicitZeroDefaults, cls, entityId);
            }
            OrderErrorCode2 orderErrorCode2 = this.error;
            if (orderErrorCode2 != null) {
                output.writeEnum(11, orderErrorCode2.code);
            }
        }
    }

    @Override // BaseResponse
    public final int getId() {
        return 1203;
    }

    @Override // BaseResponse
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) throws IOException {
        if (tag != 10) {
            if (tag != 11) {
                // Any tag other than 10 or 11 is left to BaseResponse, whose return value tells
                // the reader whether the tag was known.
                return super.readField(input, extensionRegistry, tag);
            }
            this.error = OrderErrorCode2.fromCode(input.readInt());
        } else {
            this.orderId = (EntityId) input.readMessage(extensionRegistry);
        }
        return true;
    }

    @Override // BaseResponse
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class bodyType) throws IOException {
        if (bodyType == null || bodyType.equals(CreateOrderCustomerResponse.class)) {
            output.writeInt(1, 1203);
            writeFields(output, explicitZeroDefaults, bodyType);
        } else {
            super.write(output, explicitZeroDefaults, bodyType);
        }
    }

    @Override // BaseResponse
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("CreateOrderCustomerResponse{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        super.describe(builder, filter);
        TextFieldWriter writer = OptionalFieldWriter.startFields(builder, ", ", builder, filter);
        writer.appendField(10, "orderId", LogMasking.maskRecord(this.orderId, 1));
        writer.appendValue("error", 11, LogMasking.maskValue(1, this.error));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public CreateOrderCustomerResponse() {
    }
}
