/*
 * Signals that a dispatcher action on an order was handled, carrying only the required order id as
 * field 1. writeTo writes the type id 517 and then the id, and readField reads it back.
 * appendFields prints it for logs by hand instead of through a TextFieldWriter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldOptions;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;
import strings.StringUtil;

public final class DispatcherActionHandled implements Message2 {
    public EntityId orderId;

    @Override
    public boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) {
        if (n != 1) {
            return false;
        }
        this.orderId = (EntityId) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(DispatcherActionHandled.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DispatcherActionHandled.class), " does not extends ", String.valueOf(class_)));
        }
        animatedViewHolder.writeInt(1, 517);
        if ((class_ != null && class_.equals(DispatcherActionHandled.class) ? null : class_) != null) {
            return;
        }
        // The id is required; writing without it throws before any field is written, though the
        // type id is already in the holder.
        if (this.orderId == null) {
            throw new RequiredFieldException("DispatcherActionHandled", "orderId");
        }
        // When bl is set, the id is written with its declared class EntityId; otherwise the class
        // argument is null.
        int n = 1;
        Class<EntityId> idClass = null;
        if (bl) {
            idClass = EntityId.class;
        }
        animatedViewHolder.writeMessage(n, bl, idClass, this.orderId);
    }

    @Override
    public int getId() {
        return 517;
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("DispatcherActionHandled{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        Message2 message = LogMasking.maskRecord(this.orderId, 1);
        // The options for field 1 decide the output. A hidden field prints nothing, a null id
        // prints only when nulls are shown, a collapsed one prints {..}, and anything else is
        // nested in full.
        FieldOptions fieldOptions = fieldFilter.child(1);
        if (!fieldOptions.isHidden() && (message != null || fieldOptions.showsNulls())) {
            // The name is appended to the writer's builder directly, and the asterisk marks the
            // field that isInitialized requires.
            textWriter.builder.append("orderId*");
            textWriter.append("=");
            if (message == null) {
                textWriter.append("null");
            } else if (fieldOptions.isCollapsed()) {
                textWriter.append("{..}");
            } else {
                OptionalFieldWriter.appendNested(message, fieldOptions, textWriter);
            }
        }
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
