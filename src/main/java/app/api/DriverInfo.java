/*
 * Message, type id 416, describing a driver: a required EntityId and name, plus an optional phone,
 * plate number, board number and VehicleClass. mergeField assigns each field by its tag, 1 to 6,
 * and isInitialized needs driverId and name. writeTo emits the type id, then the required fields,
 * then whichever optional fields are non-null. appendFields prints every field through LogMasking,
 * with asterisks on the two required names.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;

public final class DriverInfo implements Message2 {
    public String boardNumber;
    public EntityId driverId;
    public String name;
    public String phone;
    public String plateNumber;
    /**
     * Held as a VehicleClass but sent as its code under tag 6.
     */
    public VehicleClass driverVehicleType;

    @Override
    public int getId() {
        return 416;
    }

    @Override
    public boolean isInitialized() {
        return this.driverId != null && this.name != null;
    }

    @Override
    public boolean mergeField(ProtoReader inputStream, ExpandableViewBase creator, int fieldNum) throws IOException {
        // Tag 6 is decoded from an int through VehicleClass.fromCode; tags 1 to 5 are handled by
        // the chain below, and any other tag returns false without changing a field. Each
        // assignment overwrites, so the last occurrence of a tag wins.
        switch (fieldNum) {
            case 6:
                this.driverVehicleType = VehicleClass.fromCode(inputStream.readInt());
                return true;
        }
        if (fieldNum == 1) {
            this.driverId = (EntityId) inputStream.readMessage(creator);
            return true;
        } else if (fieldNum == 2) {
            this.name = inputStream.readString();
            return true;
        } else if (fieldNum == 3) {
            this.phone = inputStream.readString();
            return true;
        } else if (fieldNum == 4) {
            this.plateNumber = inputStream.readString();
            return true;
        } else if (fieldNum != 5) {
            return false;
        } else {
            this.boardNumber = inputStream.readString();
            return true;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean createInstances, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(DriverInfo.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DriverInfo.class), " does not extends ", String.valueOf(baseClass)));
        }
        out.writeUInt32(1, 416);
        // Because the check above rejects every other class, this condition is true for both
        // accepted inputs, null and DriverInfo.
        if (((baseClass == null || !baseClass.equals(DriverInfo.class)) ? baseClass : null) == null) {
            // A missing driverId throws before any field is written, while a missing name throws
            // after field 1 has already gone out.
            if (this.driverId != null) {
                out.writeMessage(1, createInstances, createInstances ? EntityId.class : null, this.driverId);
                if (this.name != null) {
                    out.writeString(2, this.name);
                    if (this.phone != null) {
                        out.writeString(3, this.phone);
                    }
                    if (this.plateNumber != null) {
                        out.writeString(4, this.plateNumber);
                    }
                    // Tag 6 is written before tag 5, so the output order is 1, 2, 3, 4, 6, 5.
                    // mergeField matches each tag on its own, so it does not rely on this order.
                    if (this.driverVehicleType != null) {
                        out.writeEnum(6, this.driverVehicleType.code);
                    }
                    if (this.boardNumber != null) {
                        out.writeString(5, this.boardNumber);
                        // Both branches return, so the boardNumber check only decides whether
                        // field 5 is emitted.
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("DriverInfo", "name");
            }
            throw new RequiredFieldException("DriverInfo", "driverId");
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("DriverInfo{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.appendObject(1, "driverId*", LogMasking.maskRecord(this.driverId, 1));
        textFieldWriter.appendString(2, "name*", LogMasking.maskText(2, this.name));
        textFieldWriter.appendString(3, "phone", LogMasking.maskText(2, this.phone));
        textFieldWriter.appendString(4, "plateNumber", LogMasking.maskText(2, this.plateNumber));
        textFieldWriter.appendString(5, "boardNumber", LogMasking.maskText(2, this.boardNumber));
        // The vehicle type goes through field() with maskValue rather than appendString, because
        // it is an enum rather than text.
        textFieldWriter.field(6, "driverVehicleType", LogMasking.maskValue(1, this.driverVehicleType));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
