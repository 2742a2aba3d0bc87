/*
 * Reports that a waypoint of an order was reached, as a message with type id 418: an order id (tag
 * 1), a waypoint index (tag 2) and an optional driver address (tag 3). The first two are required;
 * isInitialized checks them and write throws RequiredFieldException when either is null. readField
 * sets one field per known tag and returns false otherwise, and describe prints all three with
 * asterisks on the required ones.
 */
package app.api;

import text.TextWriter;
import app.logging2.LogMasking;
import app.model.Address2;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class ReachWaypointMessage implements Message2 {
    public EntityId orderId;
    /**
     * Boxed so that null can mark an unset index; write and isInitialized depend on that.
     */
    public Integer waypointIndex;
    public Address2 driverAddress;

    @Override // Message2
    public final int getId() {
        return 418;
    }

    @Override // Message2
    public final boolean isInitialized() {
        return (this.orderId == null || this.waypointIndex == null) ? false : true;
    }

    @Override // Message2
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) throws ProtoReadException {
        if (tag != 1) {
            if (tag != 2) {
                if (tag != 3) {
                    return false;
                }
                this.driverAddress = (Address2) input.readMessage(extensionRegistry);
            } else {
                // Each known tag overwrites its field, so if a tag repeats, the last value read
                // wins.
                this.waypointIndex = input.readInt();
            }
        } else {
            this.orderId = (EntityId) input.readMessage(extensionRegistry);
        }
        return true;
    }

    @Override // Message2
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class superType) throws IOException {
        if (superType == null || superType.equals(ReachWaypointMessage.class)) {
            output.writeInt(1, 418);
            Class bodyType = (superType == null || superType.equals(ReachWaypointMessage.class)) ? null : superType;
            if (bodyType == null) {
                EntityId entityId = this.orderId;
                if (entityId != null) {
                    // orderId is written first, so if waypointIndex is null the output already
                    // holds the type id and the order id when the exception is thrown.
                    output.writeMessage(1, explicitZeroDefaults, explicitZeroDefaults ? EntityId.class : null, entityId);
                    Integer num = this.waypointIndex;
                    if (num != null) {
                        output.writeInt(2, num);
                        Address2 address2 = this.driverAddress;
                        // driverAddress is optional: when null the method returns after the index
                        // without error. Example: an order id, index 0 and no address write the
                        // type id, the order id and 0, then return.
                        if (address2 != null) {
                            output.writeMessage(3, explicitZeroDefaults, explicitZeroDefaults ? Address2.class : null, address2);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("ReachWaypointMessage", "waypointIndex");
                }
                throw new RequiredFieldException("ReachWaypointMessage", "orderId");
            }
        } else {
            // Other target types are rejected because this message extends no other.
            throw new RuntimeException(StringUtil.concat(String.valueOf(ReachWaypointMessage.class), " does not extends ", String.valueOf(superType)));
        }
    }

    @Override // Message2
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("ReachWaypointMessage{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        TextFieldWriter writer = new TextFieldWriter(builder, filter);
        writer.appendField(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        writer.appendValue("waypointIndex*", 2, LogMasking.maskValue(1, this.waypointIndex));
        writer.appendField(3, "driverAddress", LogMasking.hideMessage(this.driverAddress));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public ReachWaypointMessage() {
    }
}
