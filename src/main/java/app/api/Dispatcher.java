/*
 * Holds a dealer-info message with type id 240 that adds a dispatcher id (tag 2) and an
 * integration flag (tag 4) to the fields of BaseDealerInfo. write emits the type id under tag 1
 * and then calls writeFields, which calls BaseDealerInfo.writeFields before writing its own
 * fields. readField handles tags 2 and 4 and defers every other tag to BaseDealerInfo. describe
 * produces the text used by toString.
 */
package app.api;

import format.OptionalFieldWriter;
import text.TextWriter;
import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;

public final class Dispatcher extends BaseDealerInfo {
    public boolean integration;
    public EntityId dispatcherId;

    @Override // BaseDealerInfo
    public final void writeFields(AnimatedViewHolder output, boolean explicitZeroDefaults, Class bodyType) throws IOException {
        Class cls = null;
        // This exact class counts as no type filter, so super.writeFields and the block below both
        // see null.
        if (bodyType != null && bodyType.equals(Dispatcher.class)) {
            bodyType = null;
        }
        super.writeFields(output, explicitZeroDefaults, bodyType);
        if (bodyType == null) {
            EntityId entityId2 = this.dispatcherId;
            if (entityId2 != null) {
                if (explicitZeroDefaults) {
                    cls = EntityId.class;
                }
                output.writeMessage(2, explicitZeroDefaults, cls, entityId2);
            }
            // The flag is written only when true, so a false value is absent from the output and
            // reads back as the field's default false.
            if (this.integration) {
                output.writeBool(4, true);
            }
        }
    }

    @Override // BaseDealerInfo
    public final int getId() {
        return 240;
    }

    @Override // BaseDealerInfo
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 4) {
                // Unknown tags go to BaseDealerInfo; its result reports whether the tag was
                // consumed.
                return super.readField(input, extensionRegistry, tag);
            }
            this.integration = input.readBool();
        } else {
            this.dispatcherId = (EntityId) input.readMessage(extensionRegistry);
        }
        return true;
    }

    @Override // BaseDealerInfo
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class bodyType) throws IOException {
        if (bodyType == null || bodyType.equals(Dispatcher.class)) {
            output.writeInt(1, 240);
            writeFields(output, explicitZeroDefaults, bodyType);
        } else {
            super.write(output, explicitZeroDefaults, bodyType);
        }
    }

    @Override // BaseDealerInfo
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("Dispatcher{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        super.describe(builder, filter);
        TextFieldWriter writer = OptionalFieldWriter.startFields(builder, ", ", builder, filter);
        writer.appendField(2, "dispatcherId", LogMasking.maskRecord(this.dispatcherId, 1));
        OptionalFieldWriter.appendFlag(this.integration, 1, writer, 4, "integration");
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    @Override // BaseDealerInfo
    public final boolean isInitialized() {
        // Both fields here are optional and the base class's check is not called, so a Dispatcher
        // always reports itself initialized.
        return true;
    }

    public Dispatcher() {
    }
}
