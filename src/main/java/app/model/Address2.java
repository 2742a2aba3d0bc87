/*
 * Holds one postal address as a message with type id 25 and moves it between the wire (write,
 * readField) and log text (appendTo, toString). Only point is required: isComplete checks it, and
 * write throws without it. Every other field is sent only when non-null and is read back under the
 * same field number it was written with. Nested values (point, referenceId, bounds, viewPort) go
 * through writeMessage and readMessage; the rest go as strings. title takes no part in any of
 * these methods.
 */
package app.model;

import java.io.IOException;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

public final class Address2 implements Message2 {
    /**
     * The only required field; isComplete is false and write throws RequiredFieldException while
     * it is null.
     */
    public AccountKey point;
    public String houseNumber;
    /** The name the passenger gave the place when saving it; not sent with the address. */
    public String title;
    public String street;
    public String subLocality;
    public String locality;
    public String city;
    public String district;
    public String province;
    public String country;
    public String postCode;
    public String countryCode;
    public EntityId referenceId;
    public String poiName;
    public Square bounds;
    public Square viewPort;
    public String premise;
    public String formattedAddress;
    public String placeId;
    public String prefix;
    public String suffix;

    /**
     * Sets the one required field and leaves every other field null, so write omits each of them
     * until it is assigned.
     */
    public Address2(AccountKey point) {
        this.point = point;
    }

    /**
     * Leaves point null, so point must be set, directly or by readField for field 2, before write
     * can succeed.
     */
    public Address2() {}

    @Override
    public final boolean isComplete() {
        // Only point is checked; all other fields may stay null.
        return this.point != null;
    }

    @Override
    public final int getId() {
        // Type id 25, the same number write emits under field 1 ahead of the fields.
        return 25;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        // Accepts no base class or this class itself. The class implements Message2 directly, so
        // any other base class falls through to the RuntimeException at the end.
        if (baseClass == null || baseClass.equals(Address2.class)) {
            writer.writeInt(1, 25);
            // Naming this class as the base is treated like naming none, so the full field set is
            // written in both cases.
            if (baseClass != null && baseClass.equals(Address2.class)) {
                baseClass = null;
            }
            if (baseClass == null) {
                // Checked after the type id is written, so a missing point throws with the type id
                // already in the writer.
                if (this.point == null) {
                    throw new RequiredFieldException("Address", "point");
                }
                // When tagged, the declared class is passed along with each nested message;
                // untagged output passes null instead.
                writer.writeMessage(2, tagged, tagged ? AccountKey.class : null, this.point);
                // Optional strings are skipped only when null; an empty string is still written
                // under its number.
                if (this.houseNumber != null) {
                    writer.writeString(3, this.houseNumber);
                }
                if (this.street != null) {
                    writer.writeString(4, this.street);
                }
                if (this.subLocality != null) {
                    writer.writeString(5, this.subLocality);
                }
                if (this.locality != null) {
                    writer.writeString(6, this.locality);
                }
                if (this.city != null) {
                    writer.writeString(7, this.city);
                }
                if (this.district != null) {
                    writer.writeString(8, this.district);
                }
                if (this.province != null) {
                    writer.writeString(9, this.province);
                }
                if (this.country != null) {
                    writer.writeString(10, this.country);
                }
                if (this.postCode != null) {
                    writer.writeString(11, this.postCode);
                }
                if (this.countryCode != null) {
                    writer.writeString(12, this.countryCode);
                }
                if (this.referenceId != null) {
                    writer.writeMessage(13, tagged, tagged ? EntityId.class : null, this.referenceId);
                }
                if (this.poiName != null) {
                    writer.writeString(14, this.poiName);
                }
                if (this.bounds != null) {
                    writer.writeMessage(15, tagged, tagged ? Square.class : null, this.bounds);
                }
                if (this.viewPort != null) {
                    writer.writeMessage(16, tagged, tagged ? Square.class : null, this.viewPort);
                }
                if (this.premise != null) {
                    writer.writeString(17, this.premise);
                }
                if (this.formattedAddress != null) {
                    writer.writeString(18, this.formattedAddress);
                }
                if (this.placeId != null) {
                    writer.writeString(19, this.placeId);
                }
                if (this.prefix != null) {
                    writer.writeString(20, this.prefix);
                }
                if (this.suffix != null) {
                    writer.writeString(21, this.suffix);
                }
            }
            return;
        }
        // Reached for any base class other than null or Address2, with a message naming both
        // classes.
        throw new RuntimeException(Address2.class + " does not extends " + baseClass);
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int fieldNumber) throws IOException {
        // Stays true for every mapped number. Numbers this class does not map, including 1, which
        // write uses for the type id, make it false.
        boolean z = true;
        switch (fieldNumber) {
            case 2:
                // A repeated field number overwrites the earlier value. The cast throws
                // ClassCastException if the reader returns a message of another type.
                this.point = (AccountKey) reader.readMessage(messageCache);
                break;
            case 3:
                this.houseNumber = reader.readString();
                break;
            case 4:
                this.street = reader.readString();
                break;
            case 5:
                this.subLocality = reader.readString();
                break;
            case 6:
                this.locality = reader.readString();
                break;
            case 7:
                this.city = reader.readString();
                break;
            case 8:
                this.district = reader.readString();
                break;
            case 9:
                this.province = reader.readString();
                break;
            case 10:
                this.country = reader.readString();
                break;
            case 11:
                this.postCode = reader.readString();
                break;
            case 12:
                this.countryCode = reader.readString();
                break;
            case 13:
                this.referenceId = (EntityId) reader.readMessage(messageCache);
                break;
            case 14:
                this.poiName = reader.readString();
                break;
            case 15:
                this.bounds = (Square) reader.readMessage(messageCache);
                break;
            case 16:
                this.viewPort = (Square) reader.readMessage(messageCache);
                break;
            case 17:
                this.premise = reader.readString();
                break;
            case 18:
                this.formattedAddress = reader.readString();
                break;
            case 19:
                this.placeId = reader.readString();
                break;
            case 20:
                this.prefix = reader.readString();
                break;
            case 21:
                this.suffix = reader.readString();
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("Address{");
        // A truncated filter prints only Address{..} and skips every field.
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter form = new TextFieldWriter(out, filter);
        // A trailing * on the label marks the field that isComplete requires.
        form.appendMessage(2, "point*", LogMasking.formatMessage(this.point));
        form.appendString(3, "houseNumber", LogMasking.formatString(1, this.houseNumber));
        form.appendString(4, "street", LogMasking.formatString(1, this.street));
        form.appendString(5, "subLocality", LogMasking.formatString(1, this.subLocality));
        form.appendString(6, "locality", LogMasking.formatString(1, this.locality));
        form.appendString(7, "city", LogMasking.formatString(1, this.city));
        form.appendString(8, "district", LogMasking.formatString(1, this.district));
        form.appendString(9, "province", LogMasking.formatString(1, this.province));
        form.appendString(10, "country", LogMasking.formatString(1, this.country));
        form.appendString(11, "postCode", LogMasking.formatString(1, this.postCode));
        form.appendString(12, "countryCode", LogMasking.formatString(1, this.countryCode));
        // referenceId goes through formatId rather than formatMessage, as do the other id fields
        // in these messages.
        form.appendMessage(13, "referenceId", LogMasking.formatId(this.referenceId, 1));
        form.appendString(14, "poiName", LogMasking.formatString(1, this.poiName));
        form.appendMessage(15, "bounds", LogMasking.formatMessage(this.bounds));
        form.appendMessage(16, "viewPort", LogMasking.formatMessage(this.viewPort));
        form.appendString(17, "premise", LogMasking.formatString(1, this.premise));
        form.appendString(18, "formattedAddress", LogMasking.formatString(1, this.formattedAddress));
        form.appendString(19, "placeId", LogMasking.formatString(1, this.placeId));
        // prefix and suffix go through field and maskValue, unlike the other strings, which use
        // appendString and formatString.
        form.field(20, "prefix", LogMasking.maskValue(1, this.prefix));
        form.field(21, "suffix", LogMasking.maskValue(1, this.suffix));
        out.append("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        // Uses FieldFilter.DEFAULT; call appendTo directly to apply another filter.
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
