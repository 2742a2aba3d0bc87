/*
 * Carries a required success flag plus an optional order id, error code and raw payment response
 * bytes under message type 1508. readField stores one field per call. writeTo emits the id and
 * then fields 1 to 4, and throws only when success is null. appendFields renders each field masked
 * and prints the order id as a nested record.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;

public final class ConfirmOrderCustomerResponse implements Message2
{
    public Boolean success;
    public EntityId orderId;
    public OrderErrorCode2 error;
    public byte[] paymentResponseData;

    @Override
    public final int getId()
    {
        return 1508;
    }

    @Override
    public final boolean isInitialized()
    {
        // Only success is required; the order id, error and payment data may all be null.
        return this.success != null;
    }

    @Override
    public final boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int paramInt) throws IOException
    {
        switch (paramInt)
        {
            default:
                return false;
            case 1:
                // Autoboxed into Boolean, so a flag that was never read stays null and fails
                // isInitialized.
                this.success = paramProtoReader.readBoolean();
                return true;
            case 2:
                this.orderId = ((EntityId)paramProtoReader.readMessage(paramExpandableViewBase));
                return true;
            case 3:
                // The int code goes through fromCode, and whatever that returns is stored.
                this.error = OrderErrorCode2.fromCode(paramProtoReader.readInt());
                return true;
            // Field 4 is the only case that reaches the byte read below the switch, because every
            // other case returns first.
            case 4:
        }
        this.paymentResponseData = paramProtoReader.readBytes();
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass) throws IOException
    {
        Object localObject = null;
        if ((paramClass != null) && (!paramClass.equals(ConfirmOrderCustomerResponse.class))) {
            throw new RuntimeException(ConfirmOrderCustomerResponse.class + " does not extends " + paramClass);
        }
        paramAnimatedViewHolder.writeInt(1, 1508);
        if ((paramClass != null) && (paramClass.equals(ConfirmOrderCustomerResponse.class))) {
            paramClass = (Class<?>) localObject;
        }
        if (paramClass == null)
        {
            if (this.success == null) {
                // Thrown after the type id has already been written.
                throw new RequiredFieldException("ConfirmOrderCustomerResponse", "success");
            }
            paramAnimatedViewHolder.writeBoolean(1, this.success.booleanValue());
            if (this.orderId != null) {
                // When the flag is set, EntityId's class is passed with the nested id; otherwise
                // null is passed.
                paramAnimatedViewHolder.writeMessage(2, paramBoolean, paramBoolean ? EntityId.class : null, this.orderId);
            }
            if (this.error != null) {
                paramAnimatedViewHolder.writeEnum(3, this.error.code);
            }
            if (this.paymentResponseData != null) {
                // An empty array is not null, so it is still written; only a null array is
                // skipped.
                paramAnimatedViewHolder.writeBytes(4, this.paymentResponseData);
            }
        }
    }

    @Override
    public final void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter)
    {
        paramTextWriter.append("ConfirmOrderCustomerResponse{");
        if (paramFieldFilter.isExhausted())
        {
            paramTextWriter.append("..}");
            return;
        }
        TextFieldWriter localTextFieldWriter = new TextFieldWriter(paramTextWriter, paramFieldFilter);
        localTextFieldWriter.appendValue("success*", 1, LogMasking.maskValue(1, this.success));
        // The order id goes through maskRecord and is appended as a message, unlike the scalar
        // fields beside it.
        localTextFieldWriter.appendMessage(2, "orderId", LogMasking.maskRecord(this.orderId, 1));
        localTextFieldWriter.appendValue("error", 3, LogMasking.maskValue(1, this.error));
        localTextFieldWriter.appendValue("paymentResponseData", 4, LogMasking.maskValue(1, this.paymentResponseData));
        paramTextWriter.append("}");
    }

    @Override
    public final String toString()
    {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }
}
