/*
 * Pairs an EntityId with a message of any Message2 type under type id 684. Both parts are required
 * by isComplete and by write, which throws RequiredFieldException for whichever is missing first.
 * readField fills the two parts from field numbers 1 and 2, and appendTo prints both with masking.
 */
package app.model;

import java.io.IOException;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

public final class IdentifiedMessageEntry implements Message2 {
    public EntityId messageId;
    public Message2 message;

    @Override
    public final boolean isComplete() {
        return this.messageId != null && this.message != null;
    }

    @Override
    public final int getId() {
        return 684;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        if (baseClass == null || baseClass.equals(IdentifiedMessageEntry.class)) {
            writer.writeInt(1, 684);
            if (baseClass != null && baseClass.equals(IdentifiedMessageEntry.class)) {
                baseClass = null;
            }
            if (baseClass == null) {
                // messageId is checked and written before message is checked, so a missing message
                // throws after messageId has gone to the writer.
                if (this.messageId == null) {
                    throw new RequiredFieldException("IdentifiedMessageEntry", "messageId");
                }
                writer.writeMessage(1, tagged, tagged ? EntityId.class : null, this.messageId);
                if (this.message == null) {
                    throw new RequiredFieldException("IdentifiedMessageEntry", "message");
                }
                // The class argument is null even when tagged, since the field is typed only as
                // the Message2 interface rather than as one concrete class.
                writer.writeMessage(2, tagged, null, this.message);
                return;
            }
            return;
        }
        throw new RuntimeException(IdentifiedMessageEntry.class + " does not extends " + baseClass);
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int fieldNumber) {
        switch (fieldNumber) {
            case 1:
                this.messageId = (EntityId) reader.readMessage(messageCache);
                break;
            case 2:
                // No cast is applied, so any message type read from the cache is accepted.
                this.message = reader.readMessage(messageCache);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("IdentifiedMessageEntry{");
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter form = new TextFieldWriter(out, filter);
        // Both labels end in *, matching the two fields isComplete requires.
        form.appendMessage(1, "messageId*", LogMasking.formatId(this.messageId, 1));
        form.appendMessage(2, "message*", LogMasking.formatMessage(this.message));
        out.append("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
