/*
 * Describes a fare with a fixed price as a message with type id 273: a name, a price amount,
 * company and tariff ids, a vehicle class and a tariff type, under tags 2 to 7. All six fields are
 * required: isInitialized is false while any is null, and write throws RequiredFieldException
 * naming the first null field in tag order. readField fills one field per tag, converting the two
 * enum codes through fromCode, and returns false for any tag outside 2 to 7 so the caller can deal
 * with it. describe marks every label with an asterisk to show it is required.
 */
package app.api;

import text.TextWriter;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class FixedPriceFareDescription implements Message2 {
    public String name;
    public Amount fixedPrice;
    public EntityId companyId;
    public EntityId tariffId;
    public VehicleClass vehicleType;
    public LocationUpdateMode tariffType;

    /** The fixed price of the fare. */
    public Amount getAmount() {
        return fixedPrice;
    }

    @Override // Message2
    public final int getId() {
        return 273;
    }

    @Override // Message2
    public final boolean isInitialized() {
        // Checks the same six fields that write requires, so a true result means write will not
        // throw RequiredFieldException for a missing field.
        return (this.name == null || this.fixedPrice == null || this.companyId == null || this.tariffId == null || this.vehicleType == null || this.tariffType == null) ? false : true;
    }

    @Override // Message2
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) throws IOException {
        switch (tag) {
            case 2:
                this.name = input.readString();
                return true;
            case 3:
                this.fixedPrice = (Amount) input.readMessage(extensionRegistry);
                return true;
            case 4:
                this.companyId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            case 5:
                this.tariffId = (EntityId) input.readMessage(extensionRegistry);
                return true;
            case 6:
                // Only the numeric code is read; VehicleClass.fromCode turns it into the constant,
                // and tag 7 does the same through LocationUpdateMode.fromCode.
                this.vehicleType = VehicleClass.fromCode(input.readInt());
                return true;
            case 7:
                this.tariffType = LocationUpdateMode.fromCode(input.readInt());
                return true;
            default:
                // Returning false hands every tag outside 2 to 7 back to the caller.
                return false;
        }
    }

    @Override // Message2
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class superType) throws IOException {
        // Only null or this class is accepted as the target type; as this class implements
        // Message2 directly and extends no other message, any other class ends in the
        // RuntimeException below.
        if (superType == null || superType.equals(FixedPriceFareDescription.class)) {
            output.writeInt(1, 273);
            Class bodyType = (superType == null || superType.equals(FixedPriceFareDescription.class)) ? null : superType;
            if (bodyType == null) {
                String str = this.name;
                if (str != null) {
                    // Fields are written in tag order and each is checked just before its write,
                    // so when one is null the type id and all earlier fields have already gone to
                    // output before RequiredFieldException is thrown. Example: with tariffId null,
                    // tags 1, 2, 3 and 4 are written and the exception names tariffId.
                    output.writeString(2, str);
                    Amount amount = this.fixedPrice;
                    if (amount != null) {
                        // The class argument is the field's type only when explicitZeroDefaults is
                        // set and null otherwise, the same rule the cls variable applies for
                        // companyId.
                        output.writeMessage(3, explicitZeroDefaults, explicitZeroDefaults ? Amount.class : null, amount);
                        EntityId entityId = this.companyId;
                        if (entityId != null) {
                            Class cls = null;
                            if (explicitZeroDefaults) {
                                cls = EntityId.class;
                            }
                            output.writeMessage(4, explicitZeroDefaults, cls, entityId);
                            EntityId entityId2 = this.tariffId;
                            if (entityId2 != null) {
                                output.writeMessage(5, explicitZeroDefaults, explicitZeroDefaults ? EntityId.class : null, entityId2);
                                VehicleClass vehicleClass = this.vehicleType;
                                if (vehicleClass != null) {
                                    // Enums are written by their code field, the same number
                                    // fromCode maps back when reading.
                                    output.writeEnum(6, vehicleClass.code);
                                    LocationUpdateMode locationUpdateMode = this.tariffType;
                                    if (locationUpdateMode != null) {
                                        output.writeEnum(7, locationUpdateMode.code);
                                        return;
                                    } else {
                                        throw new RequiredFieldException("FixedPriceFareDescription", "tariffType");
                                    }
                                } else {
                                    throw new RequiredFieldException("FixedPriceFareDescription", "vehicleType");
                                }
                            } else {
                                throw new RequiredFieldException("FixedPriceFareDescription", "tariffId");
                            }
                        } else {
                            throw new RequiredFieldException("FixedPriceFareDescription", "companyId");
                        }
                    } else {
                        throw new RequiredFieldException("FixedPriceFareDescription", "fixedPrice");
                    }
                } else {
                    throw new RequiredFieldException("FixedPriceFareDescription", "name");
                }
            } else {
                return;
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(FixedPriceFareDescription.class), " does not extends ", String.valueOf(superType)));
        }
    }

    @Override // Message2
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("FixedPriceFareDescription{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        TextFieldWriter writer = new TextFieldWriter(builder, filter);
        // The trailing asterisk in each label flags a required field; every value is passed
        // through LogMasking before it is appended.
        writer.appendString(2, "name*", LogMasking.maskText(1, this.name));
        writer.appendField(3, "fixedPrice*", LogMasking.hideMessage(this.fixedPrice));
        writer.appendField(4, "companyId*", LogMasking.maskRecord(this.companyId, 1));
        writer.appendField(5, "tariffId*", LogMasking.maskRecord(this.tariffId, 1));
        writer.appendValue("vehicleType*", 6, LogMasking.maskValue(1, this.vehicleType));
        writer.appendValue("tariffType*", 7, LogMasking.maskValue(1, this.tariffType));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public FixedPriceFareDescription() {
    }
}
