/*
 * Holds one tariff message as public fields and converts it between a tag-based binary stream and
 * a masked text form. A reader calls mergeField once for each field tag it meets. Each call reads
 * one value, stores it and reports whether the tag belongs to this class, so tags handled
 * elsewhere fall back to the caller. writeTo writes the message id under tag 1 and then calls
 * writeFields, which emits each field in ascending tag order, but only when the field differs from
 * its default. appendFields renders the same fields after LogMasking has processed each one, and
 * toString runs it into a fresh TextWriter. baseFare and value are inherited from
 * domain.TariffBase and take tags 72 and 79 here.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import pricing.TaximeterMode;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/**
 * Message id 255, the base of ExtendedTariff (277), whose own fields take tags from 500. Fields
 * from 2 in the order that its callers first use them; unset fields are not written. companyId,
 * paymentGatewayIds and paymentMethods are ExtendedTariff's on the wire (500, 506, 512).
 */
public class Tariff extends domain.TariffBase implements Message2 {
    /**
     * Tag 2, repeated. Every occurrence in the stream appends one element, so the list keeps
     * stream order. writeFields skips null elements, so any nulls held here never reach the
     * output.
     */
    public ArrayList<PaymentType> paymentTypes;
    /**
     * Tag 3, handled exactly like paymentTypes but kept in its own list.
     */
    public ArrayList<PaymentType> paymentMethodTypes;
    public String description;
    public EntityId id;
    public VehicleClass vehicleType;
    public boolean prebookingAllowed;
    /**
     * Boxed, unlike the other flags. Null means unset and is not written, while an explicit false
     * is written under tag 8 and so survives a write and re-read. The primitive flags are written
     * only when true, so for them false and never-set look the same on the wire.
     */
    public Boolean reservationAllowed;
    public boolean availableNow;
    public LocationUpdateMode type;
    /**
     * Untyped list of nested messages for tag 11. writeFields casts every element to Message2, so
     * putting any other type in here makes a later write throw ClassCastException.
     */
    public ArrayList paymentOptions;
    /**
     * Tag 12. Zero is treated as unset and is not written.
     */
    public int code;
    /**
     * Tag 13. Same rules as paymentOptions: elements come from the registry and are cast to
     * Message2 on write.
     */
    public ArrayList subOptions;
    public boolean prepaid;
    public EntityId classId;
    public boolean prepaidSupported;
    /**
     * Tag 17. Same rules as paymentOptions.
     */
    public ArrayList requiredDocuments;
    public int capacity;
    public EntityId selectedOption;
    public boolean bonusEnabled;
    public String name;
    public String iconUrl;
    public String imageUrl;
    public String vehicleModel;
    public String vehicleClass;
    public int seats;
    public String fuelType;
    public String transmission;
    public String color;
    public String priceDescription;
    public long minutePrice;
    public long hourPrice;
    public long dayPrice;
    public long kilometerPrice;
    public long startPrice;
    public long parkingPrice;
    public long reservationPrice;
    public int freeReservationMinutes;
    public int maxReservationMinutes;
    public long insurancePrice;
    public long deposit;
    public int minimumAge;
    public int includedKilometers;
    public boolean fuelIncluded;
    public int rangeKm;
    public int sortOrder;
    public boolean visible;
    public String badgeText;
    public String promoText;
    public String termsUrl;
    public double discount;
    public long validFrom;
    public long validUntil;
    public boolean selectable;
    /**
     * Tag 55, repeated. Elements are cast to EntityId both when read and when written, so only
     * EntityId instances belong here.
     */
    public ArrayList<EntityId> zoneIds;
    public boolean childSeatAvailable;
    public boolean petsAllowed;
    public long cleaningFee;
    public long lateReturnFee;
    public long damageFee;
    public String currencyCode;
    public double taxRate;
    public String externalId;
    public String bundleName;
    public boolean preorderAllowed;
    public long minPreorderTime;
    /**
     * Tag 67, carried as the constant's ordinal rather than a code. Reading maps 0 to the first
     * constant, and any number below 0 or not less than the constant count becomes null.
     */
    public TaximeterMode taximeterMode;
    public String taximeterSetting;
    public long minimumAmount;
    public long includedDistance;
    public long includedTime;
    public FareOverride fareOverride;
    public double pricePerKm;
    public double pricePerHour;
    public long maximumAmount;
    /**
     * Tag 77, read as a 1-based position: 1 gives the first constant, and 0, negatives or numbers
     * above the constant count give null. On write it is sent using the constant's code field.
     */
    public AutoAcceptMode autoAcceptMode;
    /** The tariff's fixed fare, when it has one: its value and whether it is dynamic. */
    public FareInfo fareInfo;
    /**
     * mergeField never reads companyId, paymentGatewayIds or paymentMethods, writeFields never
     * writes them, and appendFields never prints them. They keep whatever a subclass or caller
     * puts in them.
     */
    public EntityId companyId;
    public ArrayList paymentGatewayIds;
    public ArrayList paymentMethods;

    /**
     * Leaves every field at its Java default, which writeFields treats as unset, so writing a
     * fresh instance produces tag 1 and nothing else.
     */
    public Tariff() {
    }

    /** The argument is not used. */
    public Tariff(int unused) {
    }

    /**
     * Returns the same id that writeTo writes under tag 1.
     */
    @Override
    public int getId() {
        return 255;
    }

    /**
     * Handles one field per call, with its tag passed in as field. A listed tag makes the method
     * read exactly one value of that tag's type and return true. Any other tag returns false
     * without reading anything, leaving the caller to skip it or hand it to another type.
     */
    @Override
    public boolean mergeField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // Lists are created on first use, so a repeated field that never arrives stays
                // null rather than empty. writeFields checks for null before iterating.
                if (this.paymentTypes == null) {
                    this.paymentTypes = new ArrayList<>();
                }
                this.paymentTypes.add(PaymentType.fromCode(reader.readInt()));
                break;
            case 3:
                if (this.paymentMethodTypes == null) {
                    this.paymentMethodTypes = new ArrayList<>();
                }
                this.paymentMethodTypes.add(PaymentType.fromCode(reader.readInt()));
                break;
            case 4:
                this.description = reader.readString();
                break;
            case 5:
                // Nested message decoded through the registry. The cast throws ClassCastException
                // if the registry yields some other type for this tag.
                this.id = (EntityId) reader.readMessage(registry);
                break;
            case 6:
                this.vehicleType = VehicleClass.fromCode(reader.readInt());
                break;
            case 7:
                this.prebookingAllowed = reader.readBool();
                break;
            case 8:
                // Autoboxed into the Boolean field, so once this tag has been seen the field is
                // never null.
                this.reservationAllowed = reader.readBool();
                break;
            case 9:
                this.availableNow = reader.readBool();
                break;
            case 10:
                this.type = LocationUpdateMode.fromCode(reader.readInt());
                break;
            case 11:
                if (this.paymentOptions == null) {
                    this.paymentOptions = new ArrayList<>();
                }
                // The element is stored as the registry returns it, with no cast here. The cast to
                // Message2 happens only on write.
                this.paymentOptions.add(reader.readMessage(registry));
                break;
            case 12:
                // For singular tags, a later occurrence in the stream overwrites the earlier
                // value; only the list tags accumulate.
                this.code = reader.readInt();
                break;
            case 13:
                if (this.subOptions == null) {
                    this.subOptions = new ArrayList<>();
                }
                this.subOptions.add(reader.readMessage(registry));
                break;
            case 14:
                this.prepaid = reader.readBool();
                break;
            case 15:
                this.classId = (EntityId) reader.readMessage(registry);
                break;
            case 16:
                this.prepaidSupported = reader.readBool();
                break;
            case 17:
                if (this.requiredDocuments == null) {
                    this.requiredDocuments = new ArrayList<>();
                }
                this.requiredDocuments.add(reader.readMessage(registry));
                break;
            case 18:
                this.capacity = reader.readInt();
                break;
            case 19:
                this.selectedOption = (EntityId) reader.readMessage(registry);
                break;
            case 20:
                this.bonusEnabled = reader.readBool();
                break;
            case 21:
                this.name = reader.readString();
                break;
            case 22:
                this.iconUrl = reader.readString();
                break;
            case 23:
                this.imageUrl = reader.readString();
                break;
            case 24:
                this.vehicleModel = reader.readString();
                break;
            case 25:
                this.vehicleClass = reader.readString();
                break;
            case 26:
                this.seats = reader.readInt();
                break;
            case 27:
                this.fuelType = reader.readString();
                break;
            case 28:
                this.transmission = reader.readString();
                break;
            case 29:
                this.color = reader.readString();
                break;
            case 30:
                this.priceDescription = reader.readString();
                break;
            case 31:
                this.minutePrice = reader.readInt64();
                break;
            case 32:
                this.hourPrice = reader.readInt64();
                break;
            case 33:
                this.dayPrice = reader.readInt64();
                break;
            case 34:
                this.kilometerPrice = reader.readInt64();
                break;
            case 35:
                this.startPrice = reader.readInt64();
                break;
            case 36:
                this.parkingPrice = reader.readInt64();
                break;
            case 37:
                this.reservationPrice = reader.readInt64();
                break;
            case 38:
                this.freeReservationMinutes = reader.readInt();
                break;
            case 39:
                this.maxReservationMinutes = reader.readInt();
                break;
            case 40:
                this.insurancePrice = reader.readInt64();
                break;
            case 41:
                this.deposit = reader.readInt64();
                break;
            case 42:
                this.minimumAge = reader.readInt();
                break;
            case 43:
                this.includedKilometers = reader.readInt();
                break;
            case 44:
                this.fuelIncluded = reader.readBool();
                break;
            case 45:
                this.rangeKm = reader.readInt();
                break;
            case 46:
                this.sortOrder = reader.readInt();
                break;
            case 47:
                this.visible = reader.readBool();
                break;
            case 48:
                this.badgeText = reader.readString();
                break;
            case 49:
                this.promoText = reader.readString();
                break;
            case 50:
                this.termsUrl = reader.readString();
                break;
            case 51:
                this.discount = reader.readDouble();
                break;
            case 52:
                this.validFrom = reader.readInt64();
                break;
            case 53:
                this.validUntil = reader.readInt64();
                break;
            case 54:
                this.selectable = reader.readBool();
                break;
            case 55:
                if (this.zoneIds == null) {
                    this.zoneIds = new ArrayList<>();
                }
                this.zoneIds.add((EntityId) reader.readMessage(registry));
                break;
            case 56:
                this.childSeatAvailable = reader.readBool();
                break;
            case 57:
                this.petsAllowed = reader.readBool();
                break;
            case 58:
                this.cleaningFee = reader.readInt64();
                break;
            case 59:
                this.lateReturnFee = reader.readInt64();
                break;
            case 60:
                this.damageFee = reader.readInt64();
                break;
            case 61:
                this.currencyCode = reader.readString();
                break;
            case 62:
                this.taxRate = reader.readDouble();
                break;
            case 63:
                this.externalId = reader.readString();
                break;
            case 64:
                this.bundleName = reader.readString();
                break;
            case 65:
                this.preorderAllowed = reader.readBool();
                break;
            case 66:
                this.minPreorderTime = reader.readInt64();
                break;
            case 67: {
                int mode = reader.readInt();
                // Example: with three TaximeterMode constants, 0 gives the first, 2 gives the
                // third, and 3 or -1 give null rather than throwing.
                this.taximeterMode = mode >= 0 && mode < TaximeterMode.values().length ? TaximeterMode.values()[mode] : null;
                break;
            }
            case 68:
                this.taximeterSetting = reader.readString();
                break;
            case 69:
                this.minimumAmount = reader.readInt64();
                break;
            case 70:
                this.includedDistance = reader.readInt64();
                break;
            case 71:
                this.includedTime = reader.readInt64();
                break;
            case 72:
                // baseFare is declared in domain.TariffBase but is read here and written by
                // writeFields under the same tag 72, only when nonzero.
                this.baseFare = reader.readInt64();
                break;
            case 73:
                this.fareOverride = (FareOverride) reader.readMessage(registry);
                break;
            case 74:
                this.pricePerKm = reader.readDouble();
                break;
            case 75:
                this.pricePerHour = reader.readDouble();
                break;
            case 76:
                this.maximumAmount = reader.readInt64();
                break;
            case 77: {
                int mode = reader.readInt();
                // Example: with two AutoAcceptMode constants, 1 gives values()[0], 2 gives
                // values()[1], and 0 or 3 give null.
                this.autoAcceptMode = mode >= 1 && mode <= AutoAcceptMode.values().length ? AutoAcceptMode.values()[mode - 1] : null;
                break;
            }
            case 78:
                // The cast accepts FareInfo and its subclasses, such as TariffOption. Anything
                // else the registry returns for tag 78 throws ClassCastException.
                this.fareInfo = (FareInfo) reader.readMessage(registry);
                break;
            case 79:
                // value is inherited from TariffBase. writeFields compares it with null, so it is
                // a reference type and can hold unset apart from zero.
                this.value = reader.readInt64();
                break;
            default:
                // Returning false tells the caller that nothing was consumed for this tag.
                return false;
        }
        return true;
    }

    /**
     * Writes a whole message: the id under tag 1, then the fields. cls names the class the caller
     * expects. Null skips the check, while any non-null class other than Tariff throws a
     * RuntimeException before anything is written.
     */
    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(Tariff.class)) {
            throw new RuntimeException(Tariff.class + " does not extends " + cls);
        }
        // Tag 1 carries the id 255, the value getId returns. Field tags in this class start at 2,
        // so they never clash with it.
        out.writeInt(1, 255);
        writeFields(out, withTypes, cls);
    }

    /** Writes Tariff's fields when cls is null or Tariff; a subclass passes its own fields' class as null. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // For any other non-null class this writes nothing and returns quietly, whereas writeTo
        // throws for the same input.
        if (cls != null && !cls.equals(Tariff.class)) {
            return;
        }
        // From here on, each field is written only when it is non-null, nonzero or true. A reader
        // that never meets a tag keeps the Java default, so leaving these out changes nothing on
        // re-read.
        if (this.paymentTypes != null) {
            for (Object item : this.paymentTypes) {
                if (item != null) {
                    out.writeEnum(2, ((PaymentType) item).code);
                }
            }
        }
        if (this.paymentMethodTypes != null) {
            for (Object item : this.paymentMethodTypes) {
                if (item != null) {
                    out.writeEnum(3, ((PaymentType) item).code);
                }
            }
        }
        if (this.description != null) {
            out.writeString(4, this.description);
        }
        if (this.id != null) {
            // withTypes decides whether the nested message's declared class is passed along;
            // without it, null goes in its place.
            out.writeMessage(5, withTypes, withTypes ? EntityId.class : null, this.id);
        }
        if (this.vehicleType != null) {
            out.writeEnum(6, this.vehicleType.code);
        }
        // Primitive flags are written only when true, so false and never-set cannot be told apart
        // on the wire.
        if (this.prebookingAllowed) {
            out.writeBool(7, this.prebookingAllowed);
        }
        if (this.reservationAllowed != null) {
            out.writeBool(8, this.reservationAllowed);
        }
        if (this.availableNow) {
            out.writeBool(9, this.availableNow);
        }
        if (this.type != null) {
            out.writeEnum(10, this.type.code);
        }
        if (this.paymentOptions != null) {
            for (Object item : this.paymentOptions) {
                // The declared class passed for these untyped lists is Message2 itself, not the
                // element's own class.
                out.writeMessage(11, withTypes, withTypes ? Message2.class : null, (Message2) item);
            }
        }
        // Ints and longs use 0 as their unset marker, so a real value of 0 is never sent and reads
        // back as 0 anyway.
        if (this.code != 0) {
            out.writeInt(12, this.code);
        }
        if (this.subOptions != null) {
            for (Object item : this.subOptions) {
                out.writeMessage(13, withTypes, withTypes ? Message2.class : null, (Message2) item);
            }
        }
        if (this.prepaid) {
            out.writeBool(14, this.prepaid);
        }
        if (this.classId != null) {
            out.writeMessage(15, withTypes, withTypes ? EntityId.class : null, this.classId);
        }
        if (this.prepaidSupported) {
            out.writeBool(16, this.prepaidSupported);
        }
        if (this.requiredDocuments != null) {
            for (Object item : this.requiredDocuments) {
                out.writeMessage(17, withTypes, withTypes ? Message2.class : null, (Message2) item);
            }
        }
        if (this.capacity != 0) {
            out.writeInt(18, this.capacity);
        }
        if (this.selectedOption != null) {
            out.writeMessage(19, withTypes, withTypes ? EntityId.class : null, this.selectedOption);
        }
        if (this.bonusEnabled) {
            out.writeBool(20, this.bonusEnabled);
        }
        if (this.name != null) {
            out.writeString(21, this.name);
        }
        if (this.iconUrl != null) {
            out.writeString(22, this.iconUrl);
        }
        if (this.imageUrl != null) {
            out.writeString(23, this.imageUrl);
        }
        if (this.vehicleModel != null) {
            out.writeString(24, this.vehicleModel);
        }
        if (this.vehicleClass != null) {
            out.writeString(25, this.vehicleClass);
        }
        if (this.seats != 0) {
            out.writeInt(26, this.seats);
        }
        if (this.fuelType != null) {
            out.writeString(27, this.fuelType);
        }
        if (this.transmission != null) {
            out.writeString(28, this.transmission);
        }
        if (this.color != null) {
            out.writeString(29, this.color);
        }
        if (this.priceDescription != null) {
            out.writeString(30, this.priceDescription);
        }
        if (this.minutePrice != 0) {
            out.writeInt64(31, this.minutePrice);
        }
        if (this.hourPrice != 0) {
            out.writeInt64(32, this.hourPrice);
        }
        if (this.dayPrice != 0) {
            out.writeInt64(33, this.dayPrice);
        }
        if (this.kilometerPrice != 0) {
            out.writeInt64(34, this.kilometerPrice);
        }
        if (this.startPrice != 0) {
            out.writeInt64(35, this.startPrice);
        }
        if (this.parkingPrice != 0) {
            out.writeInt64(36, this.parkingPrice);
        }
        if (this.reservationPrice != 0) {
            out.writeInt64(37, this.reservationPrice);
        }
        if (this.freeReservationMinutes != 0) {
            out.writeInt(38, this.freeReservationMinutes);
        }
        if (this.maxReservationMinutes != 0) {
            out.writeInt(39, this.maxReservationMinutes);
        }
        if (this.insurancePrice != 0) {
            out.writeInt64(40, this.insurancePrice);
        }
        if (this.deposit != 0) {
            out.writeInt64(41, this.deposit);
        }
        if (this.minimumAge != 0) {
            out.writeInt(42, this.minimumAge);
        }
        if (this.includedKilometers != 0) {
            out.writeInt(43, this.includedKilometers);
        }
        if (this.fuelIncluded) {
            out.writeBool(44, this.fuelIncluded);
        }
        if (this.rangeKm != 0) {
            out.writeInt(45, this.rangeKm);
        }
        if (this.sortOrder != 0) {
            out.writeInt(46, this.sortOrder);
        }
        if (this.visible) {
            out.writeBool(47, this.visible);
        }
        if (this.badgeText != null) {
            out.writeString(48, this.badgeText);
        }
        if (this.promoText != null) {
            out.writeString(49, this.promoText);
        }
        if (this.termsUrl != null) {
            out.writeString(50, this.termsUrl);
        }
        // Doubles compare with 0 numerically: both 0.0 and -0.0 count as unset and are skipped,
        // while NaN is not equal to 0 and is written.
        if (this.discount != 0) {
            out.writeDouble(51, this.discount);
        }
        if (this.validFrom != 0) {
            out.writeInt64(52, this.validFrom);
        }
        if (this.validUntil != 0) {
            out.writeInt64(53, this.validUntil);
        }
        if (this.selectable) {
            out.writeBool(54, this.selectable);
        }
        if (this.zoneIds != null) {
            for (Object item : this.zoneIds) {
                // Each element is cast to EntityId here, so a foreign object in zoneIds throws at
                // write time.
                out.writeMessage(55, withTypes, withTypes ? EntityId.class : null, (EntityId) item);
            }
        }
        if (this.childSeatAvailable) {
            out.writeBool(56, this.childSeatAvailable);
        }
        if (this.petsAllowed) {
            out.writeBool(57, this.petsAllowed);
        }
        if (this.cleaningFee != 0) {
            out.writeInt64(58, this.cleaningFee);
        }
        if (this.lateReturnFee != 0) {
            out.writeInt64(59, this.lateReturnFee);
        }
        if (this.damageFee != 0) {
            out.writeInt64(60, this.damageFee);
        }
        if (this.currencyCode != null) {
            out.writeString(61, this.currencyCode);
        }
        if (this.taxRate != 0) {
            out.writeDouble(62, this.taxRate);
        }
        if (this.externalId != null) {
            out.writeString(63, this.externalId);
        }
        if (this.bundleName != null) {
            out.writeString(64, this.bundleName);
        }
        if (this.preorderAllowed) {
            out.writeBool(65, this.preorderAllowed);
        }
        if (this.minPreorderTime != 0) {
            out.writeInt64(66, this.minPreorderTime);
        }
        if (this.taximeterMode != null) {
            // The ordinal matches the index that mergeField uses for tag 67. Example: the second
            // constant is written as 1 and read back as values()[1].
            out.writeEnum(67, this.taximeterMode.ordinal());
        }
        if (this.taximeterSetting != null) {
            out.writeString(68, this.taximeterSetting);
        }
        if (this.minimumAmount != 0) {
            out.writeInt64(69, this.minimumAmount);
        }
        if (this.includedDistance != 0) {
            out.writeInt64(70, this.includedDistance);
        }
        if (this.includedTime != 0) {
            out.writeInt64(71, this.includedTime);
        }
        if (this.baseFare != 0) {
            out.writeInt64(72, this.baseFare);
        }
        if (this.fareOverride != null) {
            out.writeMessage(73, withTypes, withTypes ? FareOverride.class : null, this.fareOverride);
        }
        if (this.pricePerKm != 0) {
            out.writeDouble(74, this.pricePerKm);
        }
        if (this.pricePerHour != 0) {
            out.writeDouble(75, this.pricePerHour);
        }
        if (this.maximumAmount != 0) {
            out.writeInt64(76, this.maximumAmount);
        }
        if (this.autoAcceptMode != null) {
            // Sent from the constant's code field. mergeField, in contrast, maps the number it
            // reads by position, where n gives values()[n - 1].
            out.writeEnum(77, this.autoAcceptMode.code);
        }
        // The instanceof test also covers null: a null fareInfo, or one that is not a Message2, is
        // left out. For a TariffOption, its runtime class TariffOption is what goes with
        // withTypes.
        if (this.fareInfo instanceof Message2) {
            out.writeMessage(78, withTypes, withTypes ? this.fareInfo.getClass() : null, (Message2) this.fareInfo);
        }
        // value is written whenever it is non-null, even when it holds zero, unlike the primitive
        // longs above.
        if (this.value != null) {
            out.writeInt64(79, this.value);
        }
    }

    /**
     * Prints "Tariff{", then every field through TextFieldWriter with its tag, its name and a
     * value already run through LogMasking, then "}". Nested messages and lists go through the
     * hide helpers, and scalars go through maskValue with level 1. Unlike writeFields, it passes
     * every field regardless of whether it is set.
     */
    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append("Tariff{");
        // A collapsed filter stops here, so the whole message prints as "Tariff{..}".
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // The enum lists are passed to hideStringList, the same helper used for string lists.
        w.field(2, "paymentTypes", LogMasking.hideStringList(this.paymentTypes));
        w.field(3, "paymentMethodTypes", LogMasking.hideStringList(this.paymentMethodTypes));
        w.field(4, "description", LogMasking.maskValue(1, this.description));
        w.field(5, "id", LogMasking.hideMessage(this.id));
        w.field(6, "vehicleType", LogMasking.maskValue(1, this.vehicleType));
        w.field(7, "prebookingAllowed", LogMasking.maskValue(1, this.prebookingAllowed));
        w.field(8, "reservationAllowed", LogMasking.maskValue(1, this.reservationAllowed));
        w.field(9, "availableNow", LogMasking.maskValue(1, this.availableNow));
        w.field(10, "type", LogMasking.maskValue(1, this.type));
        w.field(11, "paymentOptions", LogMasking.hideMessageList(this.paymentOptions));
        w.field(12, "code", LogMasking.maskValue(1, this.code));
        w.field(13, "subOptions", LogMasking.hideMessageList(this.subOptions));
        w.field(14, "prepaid", LogMasking.maskValue(1, this.prepaid));
        w.field(15, "classId", LogMasking.hideMessage(this.classId));
        w.field(16, "prepaidSupported", LogMasking.maskValue(1, this.prepaidSupported));
        w.field(17, "requiredDocuments", LogMasking.hideMessageList(this.requiredDocuments));
        w.field(18, "capacity", LogMasking.maskValue(1, this.capacity));
        w.field(19, "selectedOption", LogMasking.hideMessage(this.selectedOption));
        w.field(20, "bonusEnabled", LogMasking.maskValue(1, this.bonusEnabled));
        w.field(21, "name", LogMasking.maskValue(1, this.name));
        w.field(22, "iconUrl", LogMasking.maskValue(1, this.iconUrl));
        w.field(23, "imageUrl", LogMasking.maskValue(1, this.imageUrl));
        w.field(24, "vehicleModel", LogMasking.maskValue(1, this.vehicleModel));
        w.field(25, "vehicleClass", LogMasking.maskValue(1, this.vehicleClass));
        w.field(26, "seats", LogMasking.maskValue(1, this.seats));
        w.field(27, "fuelType", LogMasking.maskValue(1, this.fuelType));
        w.field(28, "transmission", LogMasking.maskValue(1, this.transmission));
        w.field(29, "color", LogMasking.maskValue(1, this.color));
        w.field(30, "priceDescription", LogMasking.maskValue(1, this.priceDescription));
        w.field(31, "minutePrice", LogMasking.maskValue(1, this.minutePrice));
        w.field(32, "hourPrice", LogMasking.maskValue(1, this.hourPrice));
        w.field(33, "dayPrice", LogMasking.maskValue(1, this.dayPrice));
        w.field(34, "kilometerPrice", LogMasking.maskValue(1, this.kilometerPrice));
        w.field(35, "startPrice", LogMasking.maskValue(1, this.startPrice));
        w.field(36, "parkingPrice", LogMasking.maskValue(1, this.parkingPrice));
        w.field(37, "reservationPrice", LogMasking.maskValue(1, this.reservationPrice));
        w.field(38, "freeReservationMinutes", LogMasking.maskValue(1, this.freeReservationMinutes));
        w.field(39, "maxReservationMinutes", LogMasking.maskValue(1, this.maxReservationMinutes));
        w.field(40, "insurancePrice", LogMasking.maskValue(1, this.insurancePrice));
        w.field(41, "deposit", LogMasking.maskValue(1, this.deposit));
        w.field(42, "minimumAge", LogMasking.maskValue(1, this.minimumAge));
        w.field(43, "includedKilometers", LogMasking.maskValue(1, this.includedKilometers));
        w.field(44, "fuelIncluded", LogMasking.maskValue(1, this.fuelIncluded));
        w.field(45, "rangeKm", LogMasking.maskValue(1, this.rangeKm));
        w.field(46, "sortOrder", LogMasking.maskValue(1, this.sortOrder));
        w.field(47, "visible", LogMasking.maskValue(1, this.visible));
        w.field(48, "badgeText", LogMasking.maskValue(1, this.badgeText));
        w.field(49, "promoText", LogMasking.maskValue(1, this.promoText));
        w.field(50, "termsUrl", LogMasking.maskValue(1, this.termsUrl));
        w.field(51, "discount", LogMasking.maskValue(1, this.discount));
        w.field(52, "validFrom", LogMasking.maskValue(1, this.validFrom));
        w.field(53, "validUntil", LogMasking.maskValue(1, this.validUntil));
        w.field(54, "selectable", LogMasking.maskValue(1, this.selectable));
        w.field(55, "zoneIds", LogMasking.hideMessageList(this.zoneIds));
        w.field(56, "childSeatAvailable", LogMasking.maskValue(1, this.childSeatAvailable));
        w.field(57, "petsAllowed", LogMasking.maskValue(1, this.petsAllowed));
        w.field(58, "cleaningFee", LogMasking.maskValue(1, this.cleaningFee));
        w.field(59, "lateReturnFee", LogMasking.maskValue(1, this.lateReturnFee));
        w.field(60, "damageFee", LogMasking.maskValue(1, this.damageFee));
        w.field(61, "currencyCode", LogMasking.maskValue(1, this.currencyCode));
        w.field(62, "taxRate", LogMasking.maskValue(1, this.taxRate));
        w.field(63, "externalId", LogMasking.maskValue(1, this.externalId));
        w.field(64, "bundleName", LogMasking.maskValue(1, this.bundleName));
        w.field(65, "preorderAllowed", LogMasking.maskValue(1, this.preorderAllowed));
        w.field(66, "minPreorderTime", LogMasking.maskValue(1, this.minPreorderTime));
        w.field(67, "taximeterMode", LogMasking.maskValue(1, this.taximeterMode));
        w.field(68, "taximeterSetting", LogMasking.maskValue(1, this.taximeterSetting));
        w.field(69, "minimumAmount", LogMasking.maskValue(1, this.minimumAmount));
        w.field(70, "includedDistance", LogMasking.maskValue(1, this.includedDistance));
        w.field(71, "includedTime", LogMasking.maskValue(1, this.includedTime));
        w.field(72, "baseFare", LogMasking.maskValue(1, this.baseFare));
        w.field(73, "fareOverride", LogMasking.hideMessage(this.fareOverride));
        w.field(74, "pricePerKm", LogMasking.maskValue(1, this.pricePerKm));
        w.field(75, "pricePerHour", LogMasking.maskValue(1, this.pricePerHour));
        w.field(76, "maximumAmount", LogMasking.maskValue(1, this.maximumAmount));
        w.field(77, "autoAcceptMode", LogMasking.maskValue(1, this.autoAcceptMode));
        // A fareInfo that is null or not a Message2 is passed as null, the same test writeFields
        // uses for tag 78.
        w.field(78, "fareInfo", this.fareInfo instanceof Message2 ? LogMasking.hideMessage((Message2) this.fareInfo) : null);
        w.field(79, "value", LogMasking.maskValue(1, this.value));
        out.append("}");
    }

    /**
     * Builds the same text as appendFields, using FieldFilter.NONE, so printing a Tariff also goes
     * through the LogMasking helpers.
     */
    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.NONE);
        return out.toString();
    }
}
