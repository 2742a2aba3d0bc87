/*
 * Encodes, decodes and renders a request reporting a problem with an order, with an optional order
 * id on tag 1 and an optional problem message on tag 2. readField() fills the fields tag by tag,
 * write() emits type id 2703 and then whichever fields are non-null, and writeText() logs both
 * through LogMasking. Neither field is required, so isInitialized() is always true and write()
 * never raises a missing-field error.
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

public final class ApiReportProblemOrderRequest implements Message2 {
    public EntityId orderId;
    public String problemMessage;

    @Override
    public final int getId() {
        return 2703;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        // Tag 1 is handled at the bottom and tag 2 sets the message; any other tag returns false
        // so the caller knows the field was not consumed.
        if (tag != 1) {
            if (tag != 2) {
                return false;
            }
            this.problemMessage = reader.readString();
            return true;
        }
        this.orderId = (EntityId) reader.readMessage(registry);
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(ApiReportProblemOrderRequest.class)) {
            writer.writeInt(1, 2703);
            // Inside this branch clazz is either null or this class, so cls is always null and the
            // field block below always runs. Nested messages get EntityId.class only when
            // embedded.
            Class cls = (clazz == null || !clazz.equals(ApiReportProblemOrderRequest.class)) ? clazz : null;
            if (cls == null) {
                if (this.orderId != null) {
                    writer.writeMessage(1, embedded, embedded ? EntityId.class : cls, this.orderId);
                }
                if (this.problemMessage != null) {
                    writer.writeString(2, this.problemMessage);
                    return;
                }
                return;
            }
            return;
        }
        // Reached when a different class is requested, which this final type cannot satisfy.
        StringBuilder sb = new StringBuilder();
        sb.append(ApiReportProblemOrderRequest.class);
        sb.append(" does not extends ");
        sb.append(clazz);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("ApiReportProblemOrderRequest{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
        textFieldWriter.appendMessage(1, "orderId", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.appendText(2, "problemMessage", LogMasking.maskText(1, this.problemMessage));
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
