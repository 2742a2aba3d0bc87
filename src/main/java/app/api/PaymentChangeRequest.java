/*
 * Models protocol message 1737, which pairs a required money message with a required order id
 * message. readField stores fields 1 and 2 from a ProtoReader. writeTo emits the id and then both
 * messages, and throws if either is missing. appendFields renders the masked text form. Errors and
 * text use the name ApiPaymentChangeRequest, not the class name.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import text.TextWriter;

public final class PaymentChangeRequest implements Message2 {
    public ApiMoney money;
    public EntityId orderId;

    @Override // app.proto.Message2
    public final int getId() {
        return 1737;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        return money != null && orderId != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableView, int n) {
        if (n != 1) {
            if (n != 2) {
                return false;
            }

            // A repeated field replaces the earlier value. The cast throws ClassCastException if
            // the reader returns another type.
            orderId = (EntityId) protoReader.readMessage(expandableView);
        } else {
            money = (ApiMoney) protoReader.readMessage(expandableView);
        }

        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean b, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(PaymentChangeRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(PaymentChangeRequest.class), " does not extends ", String.valueOf(expectedClass)));
        }

        animatedViewHolder.writeInt32(1, 1737);

        if (expectedClass != null && expectedClass.equals(PaymentChangeRequest.class)) {
            expectedClass = null;
        }

        if (expectedClass == null) {
            ApiMoney apiMoney = money;

            if (apiMoney != null) {
                // money is written before orderId is checked, so a null orderId throws after field
                // 1 is already in the output.
                animatedViewHolder.writeMessage(1, b, b ? ApiMoney.class : null, apiMoney);

                EntityId entityId = orderId;

                if (entityId != null) {
                    // When b is true, the nested message carries EntityId as its expected class;
                    // otherwise null is passed.
                    animatedViewHolder.writeMessage(2, b, b ? EntityId.class : null, entityId);
                } else {
                    throw new RequiredFieldException("ApiPaymentChangeRequest", "orderId");
                }
            } else {
                throw new RequiredFieldException("ApiPaymentChangeRequest", "money");
            }
        }
    }

    @Override
    public final void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        // The label differs from the class name, so search logs and errors for
        // ApiPaymentChangeRequest.
        textWriter.write("ApiPaymentChangeRequest{");

        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
        } else {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);

            // Both names are starred because isInitialized requires both fields.
            textFieldWriter.writeField(1, "money*", LogMasking.hideMessage(money));
            textFieldWriter.writeField(2, "orderId*", LogMasking.maskRecord(orderId, 1));

            textWriter.write("}");
        }
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();

        appendFields(textWriter, FieldFilter.DEFAULT);

        return textWriter.toString();
    }
}
