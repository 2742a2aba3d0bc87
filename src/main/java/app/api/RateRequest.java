/*
 * Rating request for an order, implementing both Message2 and calls.ServerRequest. It carries a
 * required order id (tag 2), a required integer rating (tag 3) and an optional comment (tag 4).
 * write() emits type id 258 and checks each required field just before writing it. readField()
 * boxes the rating, and isInitialized() demands both required fields.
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

public final class RateRequest implements Message2, calls.ServerRequest {
    public String comment;
    public EntityId orderId;
    /**
     * Boxed so that null marks a rating not yet set; no range is enforced here, so any int is
     * accepted.
     */
    public Integer rating;

    @Override
    public final int getId() {
        return 258;
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.rating != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag == 2) {
            this.orderId = (EntityId) reader.readMessage(registry);
        } else if (tag == 3) {
            // Wraps the raw int; a later tag 3 overwrites an earlier one.
            this.rating = Integer.valueOf(reader.readInt());
        } else if (tag != 4) {
            return false;
        } else {
            this.comment = reader.readString();
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(RateRequest.class)) {
            writer.writeInt(1, 258);
            Class cls = (clazz == null || !clazz.equals(RateRequest.class)) ? clazz : null;
            if (cls == null) {
                if (this.orderId == null) {
                    throw new RequiredFieldException("RateRequest", "orderId");
                }
                writer.writeMessage(2, embedded, embedded ? EntityId.class : cls, this.orderId);
                // Checked only after orderId is already written. For example, with orderId set and
                // rating null, the writer already holds id 258 and the order id when the exception
                // is thrown.
                if (this.rating == null) {
                    throw new RequiredFieldException("RateRequest", "rating");
                }
                writer.writeInt(3, this.rating.intValue());
                // Optional comment: null writes nothing, while an empty string is still written.
                if (this.comment != null) {
                    writer.writeString(4, this.comment);
                }
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(RateRequest.class);
            sb.append(" does not extends ");
            sb.append(clazz);
            throw new RuntimeException(sb.toString());
        }
    }

    @Override
    public final void writeText(TextWriter textWriter, FieldFilter textMaskingFilter) {
        textWriter.append("RateRequest{");
        if (textMaskingFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, textMaskingFilter);
        // The trailing * on orderId and rating matches the fields that write() requires.
        textFieldWriter.appendMessage(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.appendValue("rating*", 3, LogMasking.maskValue(1, this.rating));
        textFieldWriter.appendText(4, "comment", LogMasking.maskText(1, this.comment));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
