/*
 * Chat message sent within an order, carrying three required fields: order id (tag 2), recipient
 * id (tag 3) and text (tag 4). readField() sets each field by tag, and isInitialized() is true
 * only when all three are set. write() emits type id 798, then validates and writes the fields in
 * tag order. writeText() marks all three with * and logs them through LogMasking.
 */
package app.api;

import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;
import java.io.IOException;

public final class SendOrderChatMessageRequest implements Message2 {
    public EntityId orderId;
    public EntityId recipientId;
    public String text;

    @Override
    public final int getId() {
        return 798;
    }

    @Override
    public final boolean isInitialized() {
        // All three must be non-null; an empty text string still counts as present.
        return this.orderId != null && this.recipientId != null && this.text != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag == 2) {
            this.orderId = (EntityId) reader.readMessage(registry);
        } else if (tag == 3) {
            this.recipientId = (EntityId) reader.readMessage(registry);
        } else if (tag != 4) {
            return false;
        } else {
            this.text = reader.readString();
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(SendOrderChatMessageRequest.class)) {
            writer.writeInt(1, 798);
            Class cls = (clazz == null || !clazz.equals(SendOrderChatMessageRequest.class)) ? clazz : null;
            if (cls == null) {
                // Each required field is checked just before it is written, so a missing later
                // field leaves the earlier ones already written. For example, a null text throws
                // after both ids are written.
                if (this.orderId == null) {
                    throw new RequiredFieldException("SendOrderChatMessageRequest", "orderId");
                }
                // Same as passing cls here, which is null within this branch; EntityId.class is
                // used only when embedded.
                writer.writeMessage(2, embedded, embedded ? EntityId.class : null, this.orderId);
                if (this.recipientId == null) {
                    throw new RequiredFieldException("SendOrderChatMessageRequest", "recipientId");
                }
                writer.writeMessage(3, embedded, embedded ? EntityId.class : cls, this.recipientId);
                if (this.text == null) {
                    throw new RequiredFieldException("SendOrderChatMessageRequest", "text");
                }
                writer.writeString(4, this.text);
            }
        } else {
            // Requests for any other class reach this throw.
            StringBuilder sb = new StringBuilder();
            sb.append(SendOrderChatMessageRequest.class);
            sb.append(" does not extends ");
            sb.append(clazz);
            throw new RuntimeException(sb.toString());
        }
    }

    @Override
    public final void writeText(TextWriter textWriter, FieldFilter textMaskingFilter) {
        textWriter.append("SendOrderChatMessageRequest{");
        if (textMaskingFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, textMaskingFilter);
        // Both ids go through maskRecord and the text through maskText before reaching the
        // TextFieldWriter built with the filter.
        textFieldWriter.appendMessage(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.appendMessage(3, "recipientId*", LogMasking.maskRecord(this.recipientId, 1));
        textFieldWriter.appendText(4, "text*", LogMasking.maskText(1, this.text));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        // toString() uses FieldFilter.DEFAULT, so logging the request shows the same masked form.
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
