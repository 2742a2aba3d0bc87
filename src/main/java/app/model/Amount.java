package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.Objects;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;

/** A sum of money in minor units of its currency. */
public class Amount implements Message2, android.os.Parcelable {
    public static final int MESSAGE_ID = 24;

    /** An amount in a parcel: its value, its currency's ISO code and its tariff code. */
    public static final android.os.Parcelable.Creator<Amount> CREATOR = new android.os.Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(android.os.Parcel in) {
            Long value = (Long) in.readValue(Long.class.getClassLoader());
            String iso = in.readString();
            Amount amount = new Amount(value, iso == null ? null : Currency.of(iso));
            amount.tariffCode = in.readInt();
            return amount;
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeValue(value);
        out.writeString(currency == null ? null : currency.isoCode);
        out.writeInt(tariffCode);
    }

    public Long value;
    public Currency currency;
    /** The code of the tariff that this amount is for, where an amount is one of a tariff's fees; 0 when unset. */
    public int tariffCode;

    public Amount() {
    }

    public Amount(Long value, Currency currency) {
        this.value = value;
        this.currency = currency;
    }

    /** Copies the Amount part of {@code source}. */
    public Amount(Amount source) {
        this(source.value, source.currency);
        this.tariffCode = source.tariffCode;
    }

    /**
     * Reads an amount written as its value, optionally followed by the ISO code of its currency
     * ("1500" or "1500 EUR"); null text gives null.
     */
    public static Amount parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("\\s+");
        return new Amount(Long.valueOf(parts[0]), parts.length > 1 ? Currency.of(parts[1]) : null);
    }

    public Amount copy() {
        return new Amount(this);
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        switch (tag) {
            case 2:
                value = reader.readLong();
                return true;
            case 3:
                currency = Currency.fromCode(reader.readInt());
                return true;
            case 4:
                tariffCode = reader.readInt();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != null && currency != null;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        out.writeInt(1, MESSAGE_ID);
        writeFields(out, withTypes, cls);
    }

    /** Writes value, currency and tariffCode; subclasses write theirs after these. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        if (value == null) {
            throw new RequiredFieldException("Amount", "value");
        }
        out.writeLong(2, value);
        if (currency == null) {
            throw new RequiredFieldException("Amount", "currency");
        }
        out.writeEnum(3, currency.value);
        if (tariffCode != 0) {
            out.writeInt(4, tariffCode);
        }
    }

    /** Prints {@code Amount{value=.., currency=..}}; a subclass gets the fields only, inside its own braces. */
    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        boolean own = getClass() == Amount.class;
        if (own) {
            out.append("Amount{");
            if (filter.isCollapsed()) {
                out.append("..}");
                return;
            }
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "value*", value);
        w.field(3, "currency*", currency);
        w.field(4, "tariffCode", tariffCode);
        if (own) {
            out.append("}");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Amount)) {
            return false;
        }
        Amount other = (Amount) o;
        return Objects.equals(value, other.value) && Objects.equals(currency, other.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, currency);
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
