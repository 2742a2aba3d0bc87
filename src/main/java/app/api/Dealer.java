/*
 * Adds an optional dealer id (field 1) to the inherited dealer info under message type 243, and
 * leaves every other field to BaseDealerInfo. readField handles field 1 and passes all other
 * numbers to the superclass. writeTo either hands the whole record to the superclass, when asked
 * to write as another class, or writes the id and then writeFields, which writes the inherited
 * fields before the dealer id. appendFields likewise prints the inherited fields first and the
 * dealer id last.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;

public final class Dealer extends BaseDealerInfo {
    public EntityId dealerId;

    @Override
    public final int getId() {
        return 243;
    }

    @Override
    public final boolean isInitialized() {
        // Always true: neither dealerId nor any inherited field is checked here.
        return true;
    }

    @Override
    public final boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int paramInt)
            throws IOException {
        switch (paramInt) {
            default:
                // Unhandled numbers go to BaseDealerInfo, and its return value reports whether the
                // field was recognised.
                return super.readField(paramProtoReader, paramExpandableViewBase, paramInt);
            case 1:
                this.dealerId = ((EntityId) paramProtoReader.readMessage(paramExpandableViewBase));
        }
        return true;
    }

    @Override
    public final void writeFields(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass)
            throws IOException {
        Object localObject = null;
        // Both null and Dealer.class end up as null here, which means write everything including
        // dealerId. Any other class is passed on to the superclass, and dealerId is skipped. For
        // example, writeTo with null passes null down, so the superclass writes its fields and
        // dealerId follows.
        if ((paramClass == null) || (!paramClass.equals(Dealer.class))) {
            localObject = paramClass;
        }
        super.writeFields(paramAnimatedViewHolder, paramBoolean, (Class<?>) localObject);
        if (localObject == null) {
            if (this.dealerId != null) {
                paramAnimatedViewHolder.writeMessage(1, paramBoolean, paramBoolean ? EntityId.class : null, this.dealerId);
            }
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass)
            throws IOException {
        // When asked to write as some other class, the superclass handles the whole record and the
        // 243 id is not written here.
        if ((paramClass != null) && (!paramClass.equals(Dealer.class))) {
            super.writeTo(paramAnimatedViewHolder, paramBoolean, paramClass);
            return;
        }
        paramAnimatedViewHolder.writeInt(1, 243);
        writeFields(paramAnimatedViewHolder, paramBoolean, paramClass);
    }

    @Override
    public final void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter) {
        paramTextWriter.append("Dealer{");
        if (paramFieldFilter.isExhausted()) {
            paramTextWriter.append("..}");
            return;
        }
        // The inherited fields print inside these braces, ahead of the dealer id.
        super.appendFields(paramTextWriter, paramFieldFilter);
        paramTextWriter.append(", ");
        Object localObject = LogMasking.maskRecord(this.dealerId, 1);
        FieldState localFieldState = paramFieldFilter.forField(1);
        // A hidden state skips the id. A null id prints only when the filter shows nulls, and a
        // collapsed state prints {..} instead of the nested record.
        if ((!localFieldState.isHidden()) && ((localObject != null) || (localFieldState.showsNull()))) {
            paramTextWriter.builder.append("dealerId");
            paramTextWriter.append("=");
            if (localObject == null) {
                paramTextWriter.append("null");
            } else if (localFieldState.isCollapsed()) {
                paramTextWriter.append("{..}");
            } else {
                OptionalFieldWriter.appendNested((Message2) localObject, localFieldState, paramTextWriter);
            }
        }
        paramTextWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }
}
