/*
 * Carries an entity type, an entity id and an optional int reason, and converts them between the
 * tagged binary form and a masked text form. readField fills one field per tag as a ProtoReader
 * walks the input; writeTo emits the message id under tag 1 and then the fields under tags 2 to 4;
 * print and toString render a log line through LogMasking. hasRequiredFields tests the same two
 * fields whose absence makes writeTo throw.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;
import strings.StringUtil;

public final class ApiDisposeObject implements Message2 {
    /**
     * Zero counts as unset: it is never written, and it stays zero when tag 4 is absent.
     */
    public int reason;

    public EntityId objectId;

    public EntityType type;

    @Override
    public int getId() {
        // Written under tag 1 ahead of the fields.
        return 200;
    }

    @Override
    public boolean hasRequiredFields() {
        return this.type != null &&
                this.objectId != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase content, int tag) throws ProtoReadException {
        switch (tag) {
            case 2:
                // Wire ints with no case, such as 5 or 13, set type to null, which fails
                // hasRequiredFields and makes writeTo throw; a later unknown value also clears a
                // type set earlier.
                switch (reader.readInt()) {
                    case 1:
                        this.type = EntityType.OFFER;
                        break;
                    case 2:
                        this.type = EntityType.ORDER;
                        break;
                    case 3:
                        this.type = EntityType.DRIVER;
                        break;
                    case 4:
                        this.type = EntityType.DISPATCHER;
                        break;
                    case 6:
                        this.type = EntityType.PAYMENT_ACCOUNT;
                        break;
                    case 7:
                        this.type = EntityType.PROPOSAL;
                        break;
                    case 8:
                        this.type = EntityType.REFERRAL;
                        break;
                    case 9:
                        this.type = EntityType.COUPON;
                        break;
                    case 10:
                        this.type = EntityType.RADAR_DRIVER;
                        break;
                    case 11:
                        this.type = EntityType.MERCHANT;
                        break;
                    case 12:
                        this.type = EntityType.NOTIFICATION;
                        break;
                    default:
                        this.type = null;
                        break;
                }
                break;
            case 3:
                // A second tag 3 replaces the earlier id.
                this.objectId = (EntityId) reader.readMessage(content);
                break;
            case 4:
                this.reason = reader.readInt();
                break;
            default:
                // Unknown tags return false and change no field.
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        Class<?> effectiveFilter = null;
        // Any filter but this exact class is rejected before the writer is touched.
        if (filter != null && !filter.equals(ApiDisposeObject.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(ApiDisposeObject.class), " does not extends ", String.valueOf(filter)));
        writer.writeInt(1, getId());
        // Every call that gets past the check above leaves effectiveFilter null, so the field
        // block always runs.
        if (filter == null || !filter.equals(ApiDisposeObject.class))
            effectiveFilter = filter;
        if (effectiveFilter == null) {
            // Required fields are checked as they are written, so a null objectId throws after
            // tags 1 and 2 are already in the writer.
            if (this.type == null)
                throw new RequiredFieldException("ApiDisposeObject", "type");
            writer.writeEnum(2, this.type.value);
            if (this.objectId == null)
                throw new RequiredFieldException("ApiDisposeObject", "objectId");
            // The nested id gets a class argument only when writeId is set.
            writer.writeMessage(3, writeId, writeId ? EntityId.class : null, this.objectId);
            if (this.reason != 0)
                writer.writeInt(4, this.reason);
        }
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("ApiDisposeObject{");
        // A truncated filter yields just ApiDisposeObject{..}.
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // A trailing * in a label marks a required field.
        fields.printValue("type*", 2, LogMasking.maskValue(1, this.type));
        fields.printMessage(3, "objectId*", LogMasking.maskRecord(this.objectId, 1));
        OptionalFieldWriter.printInt(this.reason, 1, fields, 4, "reason");
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
