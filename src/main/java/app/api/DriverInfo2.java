/*
 * Carries a driver's EntityId, which is required, and an optional VehicleClass, and converts them
 * between ProtoReader input, AnimatedViewHolder output and masked text. mergeFrom fills one field
 * per tag. writeTo emits the type marker, then driverId under field 2, then the vehicle code under
 * field 3. Both the text form and the exception label the message DriverInfo.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class DriverInfo2 implements Message2 {
    public EntityId driverId;

    public VehicleClass driverVehicleType;

    @Override
    public final int getId() {
        return 330;
    }

    @Override
    public final boolean isInitialized() {
        return this.driverId != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws ProtoReadException {
        // Tag 2 is the nested driver id and tag 3 the vehicle enum; any other tag returns false.
        // The enum number is turned back into a constant by VehicleClass.fromCode.
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            this.driverVehicleType = VehicleClass.fromCode(input.readEnum());
        } else {
            this.driverId = (EntityId) input.readMessage(construct);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(DriverInfo2.class)) {
            out.writeType(1, 330);
            if (messageClass != null && messageClass.equals(DriverInfo2.class)) {
                messageClass = null;
            }
            if (messageClass == null) {
                EntityId entityId = this.driverId;
                if (entityId != null) {
                    // messageClass is null here, so it doubles as the hint: EntityId.class when
                    // toString is set, null otherwise.
                    if (toString) {
                        messageClass = EntityId.class;
                    }
                    out.writeMessage(2, toString, messageClass, entityId);
                    VehicleClass vehicleClass = this.driverVehicleType;
                    // The vehicle type is optional and is written as its code only when set.
                    if (vehicleClass != null) {
                        out.writeEnum(3, vehicleClass.code);
                        return;
                    }
                    return;
                }
                // A missing driverId stops the write after the type marker has gone out.
                throw new RequiredFieldException("DriverInfo", "driverId");
            }
            return;
        }
        throw new RuntimeException(StringUtil.join(String.valueOf(DriverInfo2.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("DriverInfo{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        TextFieldWriter fieldWriter = new TextFieldWriter(result, filter);
        // The star marks driverId as the required field checked by isInitialized.
        fieldWriter.writeObjectField(2, "driverId*", LogMasking.maskRecord(this.driverId, 1));
        fieldWriter.writeNamedObjectField("driverVehicleType", 3, LogMasking.maskValue(1, this.driverVehicleType));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
