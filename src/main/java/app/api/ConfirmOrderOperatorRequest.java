/*
 * Carries the ids of an order and of its confirmation, plus the secondary operator's order
 * details, all three required, and moves them to and from a field-numbered wire form under type id
 * 1673. readField maps field 1 to the order id, 2 to the confirmation id and 3 to the details, and
 * returns false for any other number. writeTo writes the type id and then the three fields in
 * order, checking each for null just before writing it. appendFields renders the ids through
 * LogMasking.maskRecord and the details through LogMasking.hideMessage.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ConfirmOrderOperatorRequest implements Message2 {
    public EntityId orderId;
    public EntityId confirmationId;
    public SecondaryOperatorOrderDetails secondaryOperatorOrderDetails;

    @Override
    public final int getId() { return 1673; }

    @Override
    public final boolean isInitialized() {
        // Matches the three null checks in writeTo, so a request that passes here will not throw
        // RequiredFieldException when it is written.
        return this.orderId != null && this.confirmationId != null && this.secondaryOperatorOrderDetails != null;
    }

    @Override
    public final boolean readField(ProtoReader source, ExpandableViewBase typeRegistry, int fieldNumber) {
        // The tests nest from 1 inward to 3, and each field number reaches exactly one branch. A
        // number other than 1, 2 or 3 falls to the innermost false.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                if (fieldNumber != 3) {
                    return false;
                }
                this.secondaryOperatorOrderDetails = (SecondaryOperatorOrderDetails) source.readMessage(typeRegistry);
                return true;
            }
            this.confirmationId = (EntityId) source.readMessage(typeRegistry);
            return true;
        }
        this.orderId = (EntityId) source.readMessage(typeRegistry);
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder target, boolean binary, Class as) throws IOException {
        if (as == null || as.equals((Class) ConfirmOrderOperatorRequest.class)) {
            as = null;
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ConfirmOrderOperatorRequest.class), " does not extends ", String.valueOf(as)));
        }
        target.writeInt(1, 1673);
        if (as == null) {
            EntityId entityId = this.orderId;
            // Each null check sits right before its own field, so a missing confirmationId throws
            // after the order id has already gone to target.
            if (entityId == null) {
                throw new RequiredFieldException("ConfirmOrderOperatorRequest", "orderId");
            }
            // cls starts null and becomes EntityId.class only in binary mode, which gives the
            // confirmation id the same class argument the order id gets inline.
            Class<EntityId> cls = null;
            target.writeMessage(1, binary, binary ? EntityId.class : null, entityId);
            EntityId entityId2 = this.confirmationId;
            if (entityId2 == null) {
                throw new RequiredFieldException("ConfirmOrderOperatorRequest", "confirmationId");
            }
            if (binary) {
                cls = EntityId.class;
            }
            target.writeMessage(2, binary, cls, entityId2);
            if (this.secondaryOperatorOrderDetails == null) {
                throw new RequiredFieldException("ConfirmOrderOperatorRequest", "secondaryOperatorOrderDetails");
            }
            // The details are a nested message and are written like the ids, with their class
            // passed only in binary mode.
            target.writeMessage(3, binary, binary ? SecondaryOperatorOrderDetails.class : null, this.secondaryOperatorOrderDetails);
        }
    }

    @Override
    public final void appendFields(TextWriter sb, FieldFilter fields) {
        sb.append("ConfirmOrderOperatorRequest{");
        if (fields.isTruncated()) {
            sb.append("..}");
            return;
        }
        TextFieldWriter text = new TextFieldWriter(sb, fields);
        text.appendField(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        text.appendField(2, "confirmationId*", LogMasking.maskRecord(this.confirmationId, 1));
        // The details go through hideMessage, not the maskRecord call used for the two ids.
        text.appendField(3, "secondaryOperatorOrderDetails*", LogMasking.hideMessage(this.secondaryOperatorOrderDetails));
        sb.append("}");
    }

    @Override
    public final String toString() {
        TextWriter sb = new TextWriter();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
