/*
 * Response to sending an order chat message, carrying one required OrderChatMessageId as field 1
 * under type id 797. Its text form renders that single field inline with a FieldCheck from the
 * filter instead of a TextFieldWriter, and readField accepts only field 1. writeTo writes the id
 * and then the nested message, or throws if it is absent.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.OrderChatMessageId;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;
import io.FieldCheck;
import io.FieldFilter;
import java.io.IOException;
import proto.Message;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import text.TextWriter;

public final class SendOrderChatMessageResponse implements Message {
    public OrderChatMessageId orderChatMessageId;

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("SendOrderChatMessageResponse{");
        if (!fieldFilter.isCollapsed()) {
            // The id is run through hideMessage first; whether it is printed then depends on the
            // per-field check for number 1.
            proto.Message2 maskedMessage = LogMasking.hideMessage(this.orderChatMessageId);
            FieldCheck fieldCheck = fieldFilter.forField(1);
            // Printed only if the field isn't hidden and is either non-null or the check wants
            // nulls shown; otherwise the output is just 'SendOrderChatMessageResponse{}'.
            if (!fieldCheck.isHidden() && (maskedMessage != null || fieldCheck.showsNull())) {
                // The label is appended straight to the underlying builder, then '=' through the
                // writer.
                textWriter.builder.append("orderChatMessageId*");
                textWriter.append("=");
                if (maskedMessage == null) {
                    textWriter.append("null");
                } else if (fieldCheck.isCollapsed()) {
                    textWriter.append("{..}");
                } else {
                    OptionalFieldWriter.appendNested(maskedMessage, fieldCheck, textWriter);
                }
            }
        } else {
            // Collapsed filter: the closing '..}' is written here and the return skips the final
            // brace below.
            textWriter.append("..}");
            return;
        }
        textWriter.append("}");
    }

    @Override
    public boolean isComplete() {
        return this.orderChatMessageId != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) {
        // Any field other than 1 returns false without reading.
        if (fieldNumber != 1) {
            return false;
        }
        this.orderChatMessageId = (OrderChatMessageId) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(SendOrderChatMessageResponse.class)) {
            Class<?> typeClass = null;
            animatedViewHolder.writeInt(1, getId());
            // Always null here, as only a null or own-class target reaches this line.
            Class<?> fieldsClass = (cls != null && cls.equals(SendOrderChatMessageResponse.class)) ? null : cls;
            if (fieldsClass == null) {
                OrderChatMessageId messageId = this.orderChatMessageId;
                if (messageId != null) {
                    if (withType) {
                        typeClass = OrderChatMessageId.class;
                    }
                    animatedViewHolder.writeMessage(1, withType, typeClass, messageId);
                    return;
                }
                // Thrown after the type id is already written, leaving partial output.
                throw new RequiredFieldException("SendOrderChatMessageResponse", "orderChatMessageId");
            }
            return;
        }
        // Other target classes are refused before anything is written.
        throw new RuntimeException(StringUtil.concat(String.valueOf(SendOrderChatMessageResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public int getId() {
        return 797;
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
