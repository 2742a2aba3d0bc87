/*
 * Search request that looks up orders by any mix of order id (tag 2), phone number (tag 3) and
 * driver id (tag 4). readField() sets the field for each known tag and returns false for the rest.
 * write() emits type id 530 and then each non-null field in tag order. writeText() logs the ids
 * through LogMasking.maskRecord and the phone number through maskText.
 */
package app.api;

import proto.ProtoReader;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;
import java.io.IOException;

public final class OrderSearchRequest implements Message2 {
    public EntityId orderId;
    public String phoneNumber;
    public EntityId driverId;

    @Override
    public final int getId() {
        return 530;
    }

    @Override
    public final boolean isInitialized() {
        // All three fields are optional, so any combination, including none, is a valid request.
        return true;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        // Tag 4 is the final else; any tag outside 2 to 4 returns false.
        if (tag == 2) {
            this.orderId = (EntityId) reader.readMessage(registry);
        } else if (tag == 3) {
            this.phoneNumber = reader.readString();
        } else if (tag != 4) {
            return false;
        } else {
            this.driverId = (EntityId) reader.readMessage(registry);
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(OrderSearchRequest.class)) {
            writer.writeInt(1, 530);
            // cls is always null in this branch because clazz is null or this class. Nested ids
            // are tagged with EntityId.class only when embedded.
            Class cls = (clazz == null || !clazz.equals(OrderSearchRequest.class)) ? clazz : null;
            if (cls == null) {
                if (this.orderId != null) {
                    writer.writeMessage(2, embedded, embedded ? EntityId.class : cls, this.orderId);
                }
                if (this.phoneNumber != null) {
                    writer.writeString(3, this.phoneNumber);
                }
                if (this.driverId != null) {
                    writer.writeMessage(4, embedded, embedded ? EntityId.class : cls, this.driverId);
                    return;
                }
                return;
            }
            return;
        }
        // Asking this final class to write itself as any other class ends here with a
        // RuntimeException.
        StringBuilder sb = new StringBuilder();
        sb.append(OrderSearchRequest.class);
        sb.append(" does not extends ");
        sb.append(clazz);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void writeText(TextWriter textWriter, FieldFilter textMaskingFilter) {
        textWriter.append("OrderSearchRequest{");
        if (textMaskingFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, textMaskingFilter);
        textFieldWriter.appendMessage(2, "orderId", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.appendText(3, "phoneNumber", LogMasking.maskText(2, this.phoneNumber));
        textFieldWriter.appendMessage(4, "driverId", LogMasking.maskRecord(this.driverId, 1));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        // toString() applies FieldFilter.DEFAULT, so the phone number in log output passes through
        // the same masking as in writeText().
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
