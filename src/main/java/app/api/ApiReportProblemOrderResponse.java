/*
 * Holds the reply to a problem report on an order: the order id, a success flag and an optional
 * error code. readField maps field numbers 1 to 3 onto the fields. writeTo writes the type id 2707
 * and then the fields in number order. appendFields renders them for logs and marks with an
 * asterisk the two fields isInitialized requires.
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
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class ApiReportProblemOrderResponse implements Message2 {
    public EntityId orderId;
    public Boolean success;
    public OrderErrorCode error;

    @Override
    public boolean isInitialized() {
        return this.orderId != null && this.success != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) throws ProtoReadException {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    return false;
                }
                int n2 = protoReader.readInt();
                // Codes 0 to 3 map to ORDER_NOT_FOUND, TOO_LATE, ORDER_IS_ACTIVE and
                // INVALID_INPUT. Any other value, for example 7, leaves error null, and a null
                // error is simply left out on write.
                this.error = n2 != 0 ? n2 != 1 ? n2 != 2 ? n2 != 3 ? null : OrderErrorCode.INVALID_INPUT : OrderErrorCode.ORDER_IS_ACTIVE : OrderErrorCode.TOO_LATE
                        : OrderErrorCode.ORDER_NOT_FOUND;
                return true;
            }
            this.success = protoReader.readBool();
            return true;
        }
        this.orderId = (EntityId) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        // The class is final, so a request to write it as any other class fails instead of being
        // delegated.
        if (class_ != null && !class_.equals(ApiReportProblemOrderResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ApiReportProblemOrderResponse.class), " does not extends ", String.valueOf(class_)));
        }
        animatedViewHolder.writeInt(1, 2707);
        // After the check above, class_ is null or this class, and both reduce to null here, so
        // the fields below are written.
        if ((class_ != null && class_.equals(ApiReportProblemOrderResponse.class) ? null : class_) != null) {
            return;
        }
        // Required fields are checked as they are reached, so a missing success throws after
        // orderId has already gone to the holder.
        if (this.orderId == null) {
            throw new RequiredFieldException("ApiReportProblemOrderResponse", "orderId");
        }
        int n = 1;
        Class<EntityId> idClass = null;
        if (bl) {
            idClass = EntityId.class;
        }
        animatedViewHolder.writeMessage(n, bl, idClass, this.orderId);
        if (this.success == null) {
            throw new RequiredFieldException("ApiReportProblemOrderResponse", "success");
        }
        animatedViewHolder.writeBool(2, this.success);
        if (this.error == null) {
            return;
        }
        animatedViewHolder.writeEnum(3, this.error.code);
    }

    @Override
    public int getId() {
        return 2707;
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiReportProblemOrderResponse{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.appendMessage(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.appendValue("success*", 2, LogMasking.maskValue(1, this.success));
        textFieldWriter.appendValue("error", 3, LogMasking.maskValue(1, this.error));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
