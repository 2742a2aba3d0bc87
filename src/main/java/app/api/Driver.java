/*
 * Extends BaseDealerInfo with the driver's own data: id, car, license, profile text, rating,
 * overridden name and image, state change, registration step, phone and session. readField handles
 * the driver's field numbers and hands any other to the base class; writeTo writes the id 235
 * under tag 1 and then writeFields, which writes the base fields before the driver's. appendFields
 * likewise prints the base fields first, then the driver's, each passed through LogMasking. No
 * field is required, so isInitialized always returns true.
 */
package app.api;

import app.model.DriverStateChange;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;

public final class Driver extends BaseDealerInfo {
    public String about;
    public Car car;

    /** The car as the trip screen draws it (its model and style); null without a car. */
    public app.domain.DriverCar car() {
        return car != null ? app.domain.DriverCar.of(car) : null;
    }
    public String driverLicense;
    public EntityId driverId;
    public DriverStateChange driverStateChangeUnique;
    public String overriddenFullName;
    public String overriddenImageUrl;
    public RegistrationStatus registrationStep;
    /**
     * Zero doubles as unset: a rating of exactly 0.0 is not written, and a message without field 8
     * reads back as 0.0.
     */
    public float rating;
    public String phone;
    public DriverSession session;

    @Override
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Naming this class itself is treated like naming no class, so the base writer emits all
        // its fields and the driver's fields follow.
        if (cls != null && cls.equals(Driver.class)) {
            cls = null;
        }
        // The base fields always go first, before any of the driver's numbered fields.
        super.writeFields(animatedViewHolder, z, cls);
        // With any other class only the base writer runs and every driver field is left out.
        if (cls == null) {
            EntityId entityId = this.driverId;
            if (entityId != null) {
                animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, entityId);
            }
            Car car2 = this.car;
            if (car2 != null) {
                animatedViewHolder.writeMessage(4, z, z ? Car.class : null, car2);
            }
            String str = this.driverLicense;
            if (str != null) {
                animatedViewHolder.writeString(5, str);
            }
            String str2 = this.about;
            if (str2 != null) {
                animatedViewHolder.writeString(6, str2);
            }
            float f = this.rating;
            if (f != 0.0f) {
                animatedViewHolder.writeFloat(8, f);
            }
            String str3 = this.overriddenFullName;
            if (str3 != null) {
                animatedViewHolder.writeString(13, str3);
            }
            String str4 = this.overriddenImageUrl;
            if (str4 != null) {
                animatedViewHolder.writeString(14, str4);
            }
            DriverStateChange driverStateChange = this.driverStateChangeUnique;
            if (driverStateChange != null) {
                animatedViewHolder.writeMessage(16, z, z ? DriverStateChange.class : null, driverStateChange);
            }
            RegistrationStatus registrationStatus = this.registrationStep;
            if (registrationStatus != null) {
                // Writes the status's code; readField maps the numbers 1 to 4 back to constants,
                // so the two agree only while those codes match.
                animatedViewHolder.writeEnum(18, registrationStatus.code);
            }
            if (this.phone != null) {
                animatedViewHolder.writeString(19, this.phone);
            }
            if (this.session != null) {
                animatedViewHolder.writeMessage(20, z, z ? DriverSession.class : null, this.session);
            }
        }
    }

    @Override
    public int getId() {
        return 235;
    }

    public String phone() {
        return phone;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        // Fields 19 and 20 are matched in this switch; every other number falls to the if chain
        // below, whose last branch hands unknown numbers to BaseDealerInfo.
        switch (i) {
            case 19:
                this.phone = protoReader.readString();
                return true;
            case 20:
                this.session = (DriverSession) protoReader.readMessage(expandableViewBase);
                return true;
        }
        if (i == 2) {
            this.driverId = (EntityId) protoReader.readMessage(expandableViewBase);
        } else if (i == 8) {
            this.rating = protoReader.readFloat();
        } else if (i == 16) {
            this.driverStateChangeUnique = (DriverStateChange) protoReader.readMessage(expandableViewBase);
        } else if (i == 18) {
            int readEnum = protoReader.readEnum();
            RegistrationStatus registrationStatus = null;
            // Codes 1 to 4 map to the four statuses; any other code, for example 0, stores null,
            // which writeFields then omits.
            if (readEnum == 1) {
                registrationStatus = RegistrationStatus.INCOMPLETE_REGISTRATION;
            } else if (readEnum == 2) {
                registrationStatus = RegistrationStatus.WAITING_FOR_ACTIVATION;
            } else if (readEnum == 3) {
                registrationStatus = RegistrationStatus.REJECTED;
            } else if (readEnum == 4) {
                registrationStatus = RegistrationStatus.ACTIVATION_ON_HOLD;
            }
            this.registrationStep = registrationStatus;
        } else if (i == 4) {
            this.car = (Car) protoReader.readMessage(expandableViewBase);
        } else if (i == 5) {
            this.driverLicense = protoReader.readString();
        } else if (i == 6) {
            this.about = protoReader.readString();
        } else if (i == 13) {
            this.overriddenFullName = protoReader.readString();
        } else if (i != 14) {
            return super.readField(protoReader, expandableViewBase, i);
        } else {
            this.overriddenImageUrl = protoReader.readString();
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // With any other class the base class's writeTo runs instead, without this tag or the
        // driver's fields.
        if (cls == null || cls.equals(Driver.class)) {
            animatedViewHolder.writeTag(1, 235);
            writeFields(animatedViewHolder, z, cls);
            return;
        }
        super.writeTo(animatedViewHolder, z, cls);
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("Driver{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        // The base fields print inside the "Driver{" prefix, and beginFields joins the driver's
        // fields after them with ", ".
        super.appendFields(textWriter, fieldFilter);
        TextFieldWriter beginFields = OptionalFieldWriter.beginFields(textWriter, ", ", textWriter, fieldFilter);
        beginFields.writeField(2, "driverId", LogMasking.maskRecord(this.driverId, 1));
        beginFields.writeField(4, "car", LogMasking.hideMessage(this.car));
        beginFields.writeStringField(5, "driverLicense", LogMasking.maskText(1, this.driverLicense));
        beginFields.writeStringField(6, "about", LogMasking.maskText(1, this.about));
        beginFields.writeNamedField("rating", 8, LogMasking.maskValue(1, this.rating));
        // The name is masked with argument 2, while the other text fields use 1.
        beginFields.writeStringField(13, "overriddenFullName", LogMasking.maskText(2, this.overriddenFullName));
        beginFields.writeStringField(14, "overriddenImageUrl", LogMasking.maskText(1, this.overriddenImageUrl));
        beginFields.writeField(16, "driverStateChangeUnique", LogMasking.hideMessage(this.driverStateChangeUnique));
        beginFields.writeNamedField("registrationStep", 18, LogMasking.maskValue(1, this.registrationStep));
        beginFields.field(19, "phone", LogMasking.maskValue(1, this.phone));
        beginFields.field(20, "session", LogMasking.hideMessage(this.session));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
