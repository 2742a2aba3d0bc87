/*
 * Subclass of AddCardInfo, under type id 655, that adds a public key, an optional merchant id and
 * fifteen required boolean flags on tags 21 to 37. mergeFrom handles those tags and hands every
 * other tag to the base class. writeTo writes the type id and calls writeFields, which writes the
 * base fields first and then these in tag order. appendFields logs the base part and then these
 * fields. isInitialized and writeFields require the same set: the key and every flag, but not
 * merchantId.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import encoding.AnimatedViewHolder;

/**
 * Relies on the base class for any tag outside 21 to 37 and for its own fields; both writing and
 * logging handle the base part before this class's fields.
 */
public final class PayGateAddCardInfo extends AddCardInfo {
    /**
     * Optional: written at tag 26 only when set, and not checked by isInitialized.
     */
    public EntityId merchantId;
    /**
     * Required, tag 21. writeFields checks it first, so its absence throws before any flag is
     * written.
     */
    public String publicKey;
    /**
     * Each Boolean flag is required and filled by readBoolean; null means its tag was never
     * received.
     */
    public Boolean cardNumberRequired;
    public Boolean cityRequired;
    public Boolean countryRequired;
    public Boolean cvvRequired;
    public Boolean dniRequired;
    public Boolean dniTypeRequired;
    public Boolean emailRequired;
    public Boolean expirationDateRequired;
    public Boolean firstNameRequired;
    public Boolean lastNameRequired;
    public Boolean nameRequired;
    public Boolean payerNameRequired;
    public Boolean phoneNumberRequired;
    public Boolean postalCodeRequired;
    public Boolean streetAddress1Required;

    @Override
    public final void writeFields(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        Class noType = null;
        // Turns a cls naming this class into null, so the base writeFields sees null and this
        // method writes its own fields. A cls naming any other class is passed on unchanged, and
        // this class's fields are then skipped.
        if (cls != null && cls.equals(PayGateAddCardInfo.class)) {
            cls = null;
        }
        // Base fields are written before this class's own, so in the output they precede tag 21.
        super.writeFields(writer, typed, cls);
        // True when cls was null or this class; only then are the subclass fields written and
        // checked.
        if (cls == null) {
            String key = this.publicKey;
            if (key != null) {
                writer.writeString(21, key);
                // The flags are nested in tag order, so a missing flag is reported only when every
                // earlier required field is present.
                Boolean name = this.nameRequired;
                if (name != null) {
                    writer.writeBoolean(22, name);
                    Boolean email = this.emailRequired;
                    if (email != null) {
                        writer.writeBoolean(23, email);
                        Boolean dni = this.dniRequired;
                        if (dni != null) {
                            writer.writeBoolean(24, dni);
                            Boolean postalCode = this.postalCodeRequired;
                            if (postalCode != null) {
                                writer.writeBoolean(25, postalCode);
                                // merchantId sits between two required flags in tag order but is
                                // optional, so it is written when present and the chain continues
                                // either way.
                                EntityId merchant = this.merchantId;
                                if (merchant != null) {
                                    writer.writeMessage(26, typed, typed ? EntityId.class : noType, merchant);
                                }
                                Boolean country = this.countryRequired;
                                if (country != null) {
                                    writer.writeBoolean(27, country);
                                    Boolean city = this.cityRequired;
                                    if (city != null) {
                                        writer.writeBoolean(28, city);
                                        Boolean streetAddress = this.streetAddress1Required;
                                        if (streetAddress != null) {
                                            writer.writeBoolean(29, streetAddress);
                                            Boolean dniType = this.dniTypeRequired;
                                            if (dniType != null) {
                                                writer.writeBoolean(30, dniType);
                                                Boolean phoneNumber = this.phoneNumberRequired;
                                                if (phoneNumber != null) {
                                                    writer.writeBoolean(31, phoneNumber);
                                                    Boolean payerName = this.payerNameRequired;
                                                    if (payerName != null) {
                                                        writer.writeBoolean(32, payerName);
                                                        Boolean firstName = this.firstNameRequired;
                                                        if (firstName != null) {
                                                            writer.writeBoolean(33, firstName);
                                                            Boolean lastName = this.lastNameRequired;
                                                            if (lastName != null) {
                                                                writer.writeBoolean(34, lastName);
                                                                Boolean cardNumber = this.cardNumberRequired;
                                                                if (cardNumber != null) {
                                                                    writer.writeBoolean(35, cardNumber);
                                                                    Boolean expirationDate = this.expirationDateRequired;
                                                                    if (expirationDate != null) {
                                                                        writer.writeBoolean(36, expirationDate);
                                                                        Boolean cvv = this.cvvRequired;
                                                                        if (cvv != null) {
                                                                            writer.writeBoolean(37, cvv);
                                                                            return;
                                                                        }
                                                                        throw new RequiredFieldException("PayGateAddCardInfo", "cvvRequired");
                                                                    }
                                                                    throw new RequiredFieldException("PayGateAddCardInfo", "expirationDateRequired");
                                                                }
                                                                throw new RequiredFieldException("PayGateAddCardInfo", "cardNumberRequired");
                                                            }
                                                            throw new RequiredFieldException("PayGateAddCardInfo", "lastNameRequired");
                                                        }
                                                        throw new RequiredFieldException("PayGateAddCardInfo", "firstNameRequired");
                                                    }
                                                    throw new RequiredFieldException("PayGateAddCardInfo", "payerNameRequired");
                                                }
                                                throw new RequiredFieldException("PayGateAddCardInfo", "phoneNumberRequired");
                                            }
                                            throw new RequiredFieldException("PayGateAddCardInfo", "dniTypeRequired");
                                        }
                                        throw new RequiredFieldException("PayGateAddCardInfo", "streetAddress1Required");
                                    }
                                    throw new RequiredFieldException("PayGateAddCardInfo", "cityRequired");
                                }
                                // Each exception names the first missing field in tag order. For
                                // example, with publicKey and tags 22 to 25 set but
                                // countryRequired null, tags 21 to 25 are written, plus 26 if
                                // merchantId is set, and then this line throws.
                                throw new RequiredFieldException("PayGateAddCardInfo", "countryRequired");
                            }
                            throw new RequiredFieldException("PayGateAddCardInfo", "postalCodeRequired");
                        }
                        throw new RequiredFieldException("PayGateAddCardInfo", "dniRequired");
                    }
                    throw new RequiredFieldException("PayGateAddCardInfo", "emailRequired");
                }
                throw new RequiredFieldException("PayGateAddCardInfo", "nameRequired");
            }
            // Reached when publicKey is null, before any of this class's own fields have been
            // written.
            throw new RequiredFieldException("PayGateAddCardInfo", "publicKey");
        }
    }

    @Override
    public final int getId() {
        // Overrides the base id, so a subclass instance written through writeTo carries 655 as its
        // type id.
        return 655;
    }

    @Override
    public final boolean isInitialized() {
        // The base requirements must hold too; after that, the key and all fifteen flags must be
        // non-null, and merchantId is not checked.
        if (!super.isInitialized() || this.publicKey == null || this.nameRequired == null || this.emailRequired == null || this.dniRequired == null || this.postalCodeRequired == null || this.countryRequired == null || this.cityRequired == null || this.streetAddress1Required == null || this.dniTypeRequired == null || this.phoneNumberRequired == null || this.payerNameRequired == null || this.firstNameRequired == null || this.lastNameRequired == null || this.cardNumberRequired == null || this.expirationDateRequired == null || this.cvvRequired == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) throws IOException {
        // Each case reads one value for its tag and overwrites any earlier value.
        switch (tag) {
            case 21:
                this.publicKey = reader.readString();
                break;
            case 22:
                this.nameRequired = reader.readBoolean();
                break;
            case 23:
                this.emailRequired = reader.readBoolean();
                break;
            case 24:
                this.dniRequired = reader.readBoolean();
                break;
            case 25:
                this.postalCodeRequired = reader.readBoolean();
                break;
            case 26:
                this.merchantId = (EntityId) reader.readMessage(context);
                break;
            case 27:
                this.countryRequired = reader.readBoolean();
                break;
            case 28:
                this.cityRequired = reader.readBoolean();
                break;
            case 29:
                this.streetAddress1Required = reader.readBoolean();
                break;
            case 30:
                this.dniTypeRequired = reader.readBoolean();
                break;
            case 31:
                this.phoneNumberRequired = reader.readBoolean();
                break;
            case 32:
                this.payerNameRequired = reader.readBoolean();
                break;
            case 33:
                this.firstNameRequired = reader.readBoolean();
                break;
            case 34:
                this.lastNameRequired = reader.readBoolean();
                break;
            case 35:
                this.cardNumberRequired = reader.readBoolean();
                break;
            case 36:
                this.expirationDateRequired = reader.readBoolean();
                break;
            case 37:
                this.cvvRequired = reader.readBoolean();
                break;
            default:
                // The result for any tag outside 21 to 37 is whatever the base mergeFrom returns.
                return super.mergeFrom(reader, context, tag);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        // A null cls or this class writes type id 655 and all fields here; any other cls is
        // delegated to the base writeTo.
        if (cls == null || cls.equals(PayGateAddCardInfo.class)) {
            writer.writeTypeId(1, 655);
            // Passes cls unchanged; writeFields itself turns PayGateAddCardInfo.class into null.
            writeFields(writer, typed, cls);
            return;
        }
        super.writeTo(writer, typed, cls);
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("PayGateAddCardInfo{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        // The base class appends its part to the same writer first, and the subclass fields follow
        // it before the closing brace.
        super.appendFields(out, filter);
        // The writer for the subclass fields comes from OptionalFieldWriter.continueFields with a
        // ", " string, rather than from a fresh TextFieldWriter as in the other messages.
        TextFieldWriter fields = OptionalFieldWriter.continueFields(out, ", ", out, filter);
        // The * suffix marks the fields that isInitialized requires; merchantId at tag 26 has
        // none.
        fields.writeText(21, "publicKey*", LogMasking.maskText(1, this.publicKey));
        // Each flag goes through maskValue with its own first argument (1, 2 or 3), and the
        // argument differs between flags, so a new flag needs its own value chosen.
        fields.writeValue("nameRequired*", 22, LogMasking.maskValue(2, this.nameRequired));
        fields.writeValue("emailRequired*", 23, LogMasking.maskValue(2, this.emailRequired));
        fields.writeValue("dniRequired*", 24, LogMasking.maskValue(1, this.dniRequired));
        fields.writeValue("postalCodeRequired*", 25, LogMasking.maskValue(1, this.postalCodeRequired));
        fields.writeMessage(26, "merchantId", LogMasking.maskRecord(this.merchantId, 1));
        fields.writeValue("countryRequired*", 27, LogMasking.maskValue(1, this.countryRequired));
        fields.writeValue("cityRequired*", 28, LogMasking.maskValue(1, this.cityRequired));
        fields.writeValue("streetAddress1Required*", 29, LogMasking.maskValue(2, this.streetAddress1Required));
        fields.writeValue("dniTypeRequired*", 30, LogMasking.maskValue(1, this.dniTypeRequired));
        fields.writeValue("phoneNumberRequired*", 31, LogMasking.maskValue(2, this.phoneNumberRequired));
        fields.writeValue("payerNameRequired*", 32, LogMasking.maskValue(2, this.payerNameRequired));
        fields.writeValue("firstNameRequired*", 33, LogMasking.maskValue(2, this.firstNameRequired));
        fields.writeValue("lastNameRequired*", 34, LogMasking.maskValue(2, this.lastNameRequired));
        fields.writeValue("cardNumberRequired*", 35, LogMasking.maskValue(2, this.cardNumberRequired));
        fields.writeValue("expirationDateRequired*", 36, LogMasking.maskValue(1, this.expirationDateRequired));
        fields.writeValue("cvvRequired*", 37, LogMasking.maskValue(3, this.cvvRequired));
        out.write("}");
    }

    @Override
    public final String toString() {
        // Uses FieldFilter.DEFAULT, so toString shows whatever that default filter lets through.
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
