/*
 * Push message for the notification center, holding a required hasUnreadMessages flag on tag 1 and
 * a repeated list of nested messages on tag 2. readField() appends each tag-2 entry to a lazily
 * created list and boxes the flag. write() emits type id 1979, then every notification, then the
 * flag. writeText() logs the flag by hand and the list through TextFieldWriter. isInitialized()
 * checks only the flag, so an absent list is allowed.
 */
package app.api;

import fields.TextFieldWriter;
import java.util.ArrayList;
import proto.ProtoReader;
import proto.ProtoReadException;
import proto.RequiredFieldException;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldInfo;
import app.logging2.LogMasking;
import text.TextWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class NotificationCenterUpdateMessage implements Message2 {
    /**
     * Boxed so that null means the flag was never read; isInitialized() and write() both treat
     * null as missing.
     */
    public Boolean hasUnreadMessages;
    /**
     * Raw list of nested Message2 values that stays null until the first tag-2 field arrives; a
     * null or empty list writes nothing.
     */
    public ArrayList notifications;

    @Override
    public final int getId() {
        return 1979;
    }

    @Override
    public final boolean isInitialized() {
        return this.hasUnreadMessages != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws ProtoReadException {
        switch (tag) {
            case 2:
                if (this.notifications == null) {
                    this.notifications = new ArrayList<>();
                }
                this.notifications.add(reader.readMessage(registry));
                return true;
        }
        // Past tag 2 above, only tag 1 is known. Returning false tells the caller the field was not consumed.
        if (tag != 1) {
            return false;
        }
        this.hasUnreadMessages = Boolean.valueOf(reader.readBoolean());
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(NotificationCenterUpdateMessage.class)) {
            writer.writeInt(1, 1979);
            Class cls = clazz == null || !clazz.equals(NotificationCenterUpdateMessage.class) ? clazz : null;
            if (cls == null) {
                if (this.notifications != null) {
                    for (Object item : this.notifications) {
                        // Each entry is written under tag 2 in list order. When embedded, the
                        // declared class is the generic Message2; otherwise it is null.
                        writer.writeMessage(2, embedded, embedded ? Message2.class : null, (Message2) item);
                    }
                }
                if (this.hasUnreadMessages != null) {
                    writer.writeBoolean(1, this.hasUnreadMessages.booleanValue());
                    return;
                }
                // Thrown only after the type id and all notifications have already gone to the
                // writer.
                throw new RequiredFieldException("NotificationCenterUpdateMessage", "hasUnreadMessages");
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(NotificationCenterUpdateMessage.class);
        sb.append(" does not extends ");
        sb.append(clazz);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("NotificationCenterUpdateMessage{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        Object maskValue = LogMasking.maskValue(1, this.hasUnreadMessages);
        FieldInfo fieldInfo = fieldFilter.fieldInfo(1);
        if (!fieldInfo.isHidden()) {
            // When appendName reports true, the value is replaced by {..}; otherwise the masked
            // flag is written as is.
            if (OptionalFieldWriter.appendName(writer.builder, "hasUnreadMessages*", writer, "=", fieldInfo)) {
                writer.append("{..}");
            } else {
                writer.appendValue(maskValue);
            }
        }
        TextFieldWriter fw = new TextFieldWriter(writer, fieldFilter);
        fw.field(2, "notifications", LogMasking.hideMessageList(this.notifications));
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
