/*
 * Pairs a notification id (field 1) with a NotificationActionType (enum in field 2); both are
 * required. readField decodes them, isInitialized checks both are set, and writeTo writes the id
 * 1977 under tag 1 and then both fields, throwing RequiredFieldException when either is missing.
 * The two-argument constructor sets both at once, so a message built with non-null arguments is
 * ready to write.
 */
package app.api;

import app.model.EntityId;
import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;

public final class ClientUpdateNotificationAction implements Message2 {
    public NotificationActionType actionType;
    public EntityId notificationId;

    @Override
    public int getId() {
        return 1977;
    }

    @Override
    public boolean isInitialized() {
        // Both fields are needed; an unknown action code leaves actionType null, so such a message
        // reports false here.
        if (this.notificationId != null && this.actionType != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // Wire codes map 0 to READ and 1 to ARCHIVE; any other code, say 7, stores null
            // instead of failing, replacing any value read earlier.
            int readEnum = protoReader.readEnum();
            NotificationActionType notificationActionType = null;
            if (readEnum == 0) {
                notificationActionType = NotificationActionType.READ;
            } else if (readEnum == 1) {
                notificationActionType = NotificationActionType.ARCHIVE;
            }
            this.actionType = notificationActionType;
        } else {
            this.notificationId = (EntityId) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(ClientUpdateNotificationAction.class)) {
            animatedViewHolder.writeTag(1, 1977);
            if (!((cls == null || cls.equals(ClientUpdateNotificationAction.class)) ? false : true)) {
                EntityId entityId = this.notificationId;
                if (entityId != null) {
                    animatedViewHolder.writeMessage(1, z, z ? EntityId.class : null, entityId);
                    NotificationActionType notificationActionType = this.actionType;
                    if (notificationActionType != null) {
                        // Writes the constant's code field, while reading maps raw numbers, so a
                        // round trip keeps its value only while READ has code 0 and ARCHIVE has
                        // code 1.
                        animatedViewHolder.writeEnum(2, notificationActionType.code);
                        return;
                    }
                    throw new RequiredFieldException("ClientUpdateNotificationAction", "actionType");
                }
                // notificationId is checked before actionType, so it is the one named when both
                // are missing.
                throw new RequiredFieldException("ClientUpdateNotificationAction", "notificationId");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ClientUpdateNotificationAction.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("ClientUpdateNotificationAction{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.writeField(1, "notificationId*", LogMasking.maskRecord(this.notificationId, 1));
        // writeNamedField takes the label before the field number, the reverse of writeField.
        textFieldWriter.writeNamedField("actionType*", 2, LogMasking.maskValue(1, this.actionType));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }

    /**
     * Leaves both fields null for readField to fill.
     */
    public ClientUpdateNotificationAction() {
    }

    public ClientUpdateNotificationAction(EntityId entityId, NotificationActionType notificationActionType) {
        this.notificationId = entityId;
        this.actionType = notificationActionType;
    }
}
