/*
 * Updates the dispatch of an order. It carries the order, an author profile id, an optional
 * passenger assignee id, the passenger, optional driver, driver assignee and driver company ids, a
 * partner flag and a cost estimate. Tags are not contiguous (2, 3, 4, 7, 9 and 11 to 14), so
 * mergeFrom returns false for gaps such as 5, 6, 8 and 10. Three fields are required, order,
 * authorProfileId and passenger, and both isInitialized and writeTo enforce them. writeTo emits
 * everything in ascending tag order after the header, and toString prints every field through
 * appendFields with masking.
 */
package app.api;

import app.buffer.ByteBufWrap;
import format.OptionalFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class UpdateOrderDispatchMessage implements Message2 {
    public Order order;
    public EntityId authorProfileId;
    public EntityId passengerAssigneeId;
    public Passenger passenger;
    public EntityId driverId;
    public EntityId driverAssigneeId;
    public EntityId driverCompanyId;
    /**
     * Primitive flag, so false is both the default value and the value that is never written.
     */
    public boolean partnerOrder;
    public Amount estimationCostWithFees;

    @Override
    public final int getId() {
        return 501;
    }

    @Override
    public final boolean isInitialized() {
        // The checks run in the order order, authorProfileId, passenger; the driver fields and the
        // estimate may be null.
        if ((this.order == null)) {
            return false;
        }
        if ((this.authorProfileId == null)) {
            return false;
        }
        if ((this.passenger == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) throws ProtoReadException {
        switch(tag) {
            case 2:
                this.order = ((Order)in.readMessage(hbb));
                break;
            case 3:
                this.authorProfileId = ((EntityId)in.readMessage(hbb));
                break;
            case 4:
                this.passengerAssigneeId = ((EntityId)in.readMessage(hbb));
                break;
            // Each tag overwrites the previous value, so a repeated nested message keeps only the
            // last one read.
            case 7:
                this.passenger = ((Passenger)in.readMessage(hbb));
                break;
            case 9:
                this.driverId = ((EntityId)in.readMessage(hbb));
                break;
            case 11:
                this.driverAssigneeId = ((EntityId)in.readMessage(hbb));
                break;
            case 12:
                this.driverCompanyId = ((EntityId)in.readMessage(hbb));
                break;
            case 13:
                // readBool replaces the flag, and a message without tag 13 leaves the flag the
                // object already had.
                this.partnerOrder = in.readBool();
                break;
            case 14:
                this.estimationCostWithFees = ((Amount)in.readMessage(hbb));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(UpdateOrderDispatchMessage.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(UpdateOrderDispatchMessage.class), 
                        " does not extends ", 
                        String.valueOf(base)));
        }
        out.writeHeader(1, 501);
        Object _base = base;
        if (((((_base != null) && _base.equals(UpdateOrderDispatchMessage.class))))) {
            _base = null;
        }
        if (_base == null) {
            final Order order$ = this.order;
            // order is checked before anything else in the block, so a null order throws with only
            // the header written.
            if ((order$ == null)) {
                throw new RequiredFieldException("UpdateOrderDispatchMessage", "order");
            }
            out.writeMessageField(2, full, full ? Order.class : null, order$);
            final EntityId authorProfileId$ = this.authorProfileId;
            if ((authorProfileId$ == null)) {
                throw new RequiredFieldException("UpdateOrderDispatchMessage", "authorProfileId");
            }
            out.writeMessageField(3, full, full ? EntityId.class : null, authorProfileId$);
            final EntityId passengerAssigneeId$ = this.passengerAssigneeId;
            if ((passengerAssigneeId$ != null)) {
                out.writeMessageField(4, full, full ? EntityId.class : null, passengerAssigneeId$);
            }
            final Passenger passenger$ = this.passenger;
            // passenger is checked only after tags 2, 3 and 4 have been written, so a missing
            // passenger throws with those already in out.
            if ((passenger$ == null)) {
                throw new RequiredFieldException("UpdateOrderDispatchMessage", "passenger");
            }
            out.writeMessageField(7, full, full ? Passenger.class : null, passenger$);
            final EntityId driverId$ = this.driverId;
            if ((driverId$ != null)) {
                out.writeMessageField(9, full, full ? EntityId.class : null, driverId$);
            }
            final EntityId driverAssigneeId$ = this.driverAssigneeId;
            if ((driverAssigneeId$ != null)) {
                out.writeMessageField(11, full, full ? EntityId.class : null, driverAssigneeId$);
            }
            final EntityId driverCompanyId$ = this.driverCompanyId;
            if ((driverCompanyId$ != null)) {
                out.writeMessageField(12, full, full ? EntityId.class : null, driverCompanyId$);
            }
            final boolean partnerOrder$ = this.partnerOrder;
            // false is not written. For example, partnerOrder true writes tag 13 as true, while
            // false writes nothing, and a freshly created reader that sees no tag 13 keeps false,
            // so the flag still round-trips.
            if (partnerOrder$) {
                out.writeBool(13, partnerOrder$);
            }
            final Amount estimationCostWithFees$ = this.estimationCostWithFees;
            if ((estimationCostWithFees$ != null)) {
                out.writeMessageField(14, full, full ? Amount.class : null, estimationCostWithFees$);
            }
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("UpdateOrderDispatchMessage{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // The nested order, passenger and estimate messages are hidden through hideMessage, while
        // the ids go through maskRecord.
        fields.writeField(2, "order*", LogMasking.hideMessage(this.order));
        fields.writeField(3, "authorProfileId*", LogMasking.maskRecord(this.authorProfileId, 1));
        fields.writeField(4, "passengerAssigneeId", LogMasking.maskRecord(this.passengerAssigneeId, 1));
        fields.writeField(7, "passenger*", LogMasking.hideMessage(this.passenger));
        fields.writeField(9, "driverId", LogMasking.maskRecord(this.driverId, 1));
        fields.writeField(11, "driverAssigneeId", LogMasking.maskRecord(this.driverAssigneeId, 1));
        fields.writeField(12, "driverCompanyId", LogMasking.maskRecord(this.driverCompanyId, 1));
        // The boolean goes through OptionalFieldWriter.writeBooleanField together with the
        // TextFieldWriter, instead of through a LogMasking call.
        OptionalFieldWriter.writeBooleanField(this.partnerOrder, 1, fields, 13, "partnerOrder");
        fields.writeField(14, "estimationCostWithFees", LogMasking.hideMessage(this.estimationCostWithFees));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
