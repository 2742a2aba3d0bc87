/*
 * Carries two required entity ids, offerId in field 2 and assigneeId in field 3. readField fills
 * them, isInitialized reports whether both are set, and writeTo writes the id 524 under tag 1 and
 * then both ids, throwing RequiredFieldException when either is missing. appendFields prints a
 * masked form with starred labels, which toString uses with an unrestricted filter.
 */
package app.api;

import app.model.EntityId;
import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;

public final class AssignOfferRequest implements Message2 {
    public EntityId offerId;
    public EntityId assigneeId;

    @Override
    public int getId() {
        return 524;
    }

    @Override
    public boolean isInitialized() {
        // Both ids must be present; a message with only one of them read reports false.
        if (this.offerId != null && this.assigneeId != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // Field 2 fills offerId and field 3 fills assigneeId; any other number returns false
        // unhandled.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.assigneeId = (EntityId) protoReader.readMessage(expandableViewBase);
        } else {
            this.offerId = (EntityId) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(AssignOfferRequest.class)) {
            animatedViewHolder.writeTag(1, 524);
            if (!((cls == null || cls.equals(AssignOfferRequest.class)) ? false : true)) {
                EntityId entityId = this.offerId;
                if (entityId != null) {
                    // When z is set the EntityId class travels with the value; otherwise null is
                    // passed.
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, entityId);
                    EntityId entityId2 = this.assigneeId;
                    if (entityId2 != null) {
                        animatedViewHolder.writeMessage(3, z, z ? EntityId.class : null, entityId2);
                        return;
                    }
                    // offerId is checked first, so with both ids missing the exception names
                    // offerId; when only assigneeId is missing, the tag and field 2 have already
                    // been written before the throw.
                    throw new RequiredFieldException("AssignOfferRequest", "assigneeId");
                }
                throw new RequiredFieldException("AssignOfferRequest", "offerId");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AssignOfferRequest.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("AssignOfferRequest{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The starred labels are exactly the two fields writeTo insists on.
        textFieldWriter.writeField(2, "offerId*", LogMasking.maskRecord(this.offerId, 1));
        textFieldWriter.writeField(3, "assigneeId*", LogMasking.maskRecord(this.assigneeId, 1));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
