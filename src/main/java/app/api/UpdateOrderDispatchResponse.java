/*
 * Extends BaseResponse with an optional EntityId searchId under tag 10 and an optional ErrorCode
 * under tag 11, with type id 505. write emits the type id and calls writeFields, which writes the
 * base fields first and then these two. readField handles tags 10 and 11 and passes any other tag
 * to the base. toText nests the base text before searchId and error.
 */
package app.api;

import proto.ProtoReader;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import app.model.EntityId;
import app.model.BaseResponse;
import java.io.IOException;

public final class UpdateOrderDispatchResponse extends BaseResponse {
    public EntityId searchId;
    public ErrorCode error;

    @Override
    public final void writeFields(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        // entityIdClass starts as EntityId.class and is cleared for untyped writes, so the class
        // reaches writeMessage only when typed is true.
        Class<EntityId> entityIdClass = EntityId.class;
        // When cls names this class it is cleared, so the base writes all of its fields and the
        // null check below adds tags 10 and 11.
        if (cls != null && cls.equals(UpdateOrderDispatchResponse.class)) {
            cls = null;
        }
        super.writeFields(animatedViewHolder, typed, cls);
        if (cls == null) {
            EntityId entityId = this.searchId;
            if (entityId != null) {
                if (!typed) {
                    entityIdClass = null;
                }
                animatedViewHolder.writeMessage(10, typed, entityIdClass, entityId);
            }
            ErrorCode errorCode = this.error;
            // A null error writes nothing; otherwise its code field goes out as an int.
            if (errorCode != null) {
                animatedViewHolder.writeInt(11, errorCode.code);
            }
        }
    }

    @Override
    public final int getId() {
        return 505;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag != 10) {
            if (tag == 11) {
                this.error = ErrorCode.fromCode(protoReader.readInt());
            } else {
                return super.readField(protoReader, registry, tag);
            }
        } else {
            this.searchId = (EntityId) protoReader.readMessage(registry);
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateOrderDispatchResponse.class)) {
            animatedViewHolder.writeTypeId(1, 505);
            writeFields(animatedViewHolder, typed, cls);
            return;
        }
        // Other target classes are handed to BaseResponse's write instead of being rejected.
        super.write(animatedViewHolder, typed, cls);
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("UpdateOrderDispatchResponse{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        super.toText(textWriter, fieldFilter);
        TextFieldWriter textFieldWriter = OptionalFieldWriter.afterSeparator(textWriter, ", ", textWriter, fieldFilter);
        textFieldWriter.addMessage(10, "searchId", LogMasking.message(this.searchId, 1));
        textFieldWriter.addValue("error", 11, LogMasking.value(1, this.error));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
