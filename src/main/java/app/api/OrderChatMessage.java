/*
 * Chat message tied to an order, under type id 799, with five required fields: a message id,
 * order, sender and recipient entity ids, and the text. mergeFrom fills them from tags 1 to 5.
 * writeTo checks each field just before writing it in tag order, and appendFields logs all five
 * through LogMasking. isInitialized requires the same five fields as writeTo.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.OrderChatMessageId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import encoding.AnimatedViewHolder;

public final class OrderChatMessage implements Message2 {
    public OrderChatMessageId orderChatMessageId;
    public EntityId orderId;
    public EntityId senderId;
    public EntityId recipientId;
    public String text;

    public OrderChatMessage() {
    }

    @Override
    public final int getId() {
        return 799;
    }

    @Override
    public final boolean isInitialized() {
        // False as soon as any of the five fields is null.
        return this.orderChatMessageId != null && this.orderId != null && this.senderId != null && this.recipientId != null && this.text != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) throws IOException {
        // Tags 1 to 4 read nested messages and tag 5 reads a string; any other tag returns false.
        // A repeated tag overwrites the earlier value.
        if (tag == 1) {
            this.orderChatMessageId = (OrderChatMessageId) reader.readMessage(context);
        } else if (tag == 2) {
            this.orderId = (EntityId) reader.readMessage(context);
        } else if (tag == 3) {
            this.senderId = (EntityId) reader.readMessage(context);
        } else if (tag == 4) {
            this.recipientId = (EntityId) reader.readMessage(context);
        } else if (tag != 5) {
            return false;
        } else {
            this.text = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        // Declared up front and assigned only in the typed branch below.
        Class entityType;
        if (cls != null && !cls.equals(OrderChatMessage.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(OrderChatMessage.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 799);
        // Stays null for an untyped write, so field 4 is then written without a class, like the
        // other fields when typed is false.
        Class recipientType = null;
        // Always true after the guard, so the field checks below always run.
        if ((cls != null && cls.equals(OrderChatMessage.class) ? null : cls) == null) {
            OrderChatMessageId runnableViewHolder = this.orderChatMessageId;
            // Each field is checked right before it is written, so a missing later field throws
            // after the earlier ones are out. For example, a null senderId throws after the type
            // id and tags 1 and 2 have been written.
            if (runnableViewHolder == null) {
                throw new RequiredFieldException("OrderChatMessage", "orderChatMessageId");
            }
            Class messageIdType = typed ? OrderChatMessageId.class : null;
            writer.writeMessage(1, typed, messageIdType, runnableViewHolder);
            EntityId orderEntityId = this.orderId;
            if (orderEntityId == null) {
                throw new RequiredFieldException("OrderChatMessage", "orderId");
            }
            Class orderType = typed ? EntityId.class : null;
            writer.writeMessage(2, typed, orderType, orderEntityId);
            EntityId senderEntityId = this.senderId;
            if (senderEntityId == null) {
                throw new RequiredFieldException("OrderChatMessage", "senderId");
            }
            Class senderType = typed ? EntityId.class : null;
            writer.writeMessage(3, typed, senderType, senderEntityId);
            EntityId recipientEntityId = this.recipientId;
            if (recipientEntityId == null) {
                throw new RequiredFieldException("OrderChatMessage", "recipientId");
            }
            // Picks the recipient's class only when typed, which gives the same result as the
            // typed ? EntityId.class : null choice used for the other fields.
            if (typed) {
                entityType = EntityId.class;
                recipientType = entityType;
            }
            writer.writeMessage(4, typed, recipientType, recipientEntityId);
            String str = this.text;
            if (str != null) {
                writer.writeString(5, str);
                return;
            }
            throw new RequiredFieldException("OrderChatMessage", "text");
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("OrderChatMessage{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // The message id goes through hideMessage, the three entity ids through maskRecord and the
        // text through maskText.
        fields.writeMessage(1, "orderChatMessageId*", LogMasking.hideMessage(this.orderChatMessageId));
        fields.writeMessage(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        fields.writeMessage(3, "senderId*", LogMasking.maskRecord(this.senderId, 1));
        fields.writeMessage(4, "recipientId*", LogMasking.maskRecord(this.recipientId, 1));
        fields.writeText(5, "text*", LogMasking.maskText(1, this.text));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
