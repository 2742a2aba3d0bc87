/*
 * Carries an amount with its currency and an optional display string. mergeFrom reads it tag by
 * tag, writeTo writes it as a header plus tags 2 to 4, and appendFields renders it for logs, which
 * toString calls with all fields allowed. Amount and currency are both required: isInitialized
 * returns false if either is null, and writeTo throws RequiredFieldException for the first one it
 * finds missing. The class is also declared Serializable.
 */
package app.api;

import app.buffer.ByteBufWrap;
import io.FieldFilter;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class ApiMoney implements Message2, java.io.Serializable {
    /**
     * Boxed, so that null can mean not received, distinct from an amount of 0.
     */
    public Long amount;
    public app.model.Currency currency;
    public String formattedName;

    @Override
    public final int getId() {
        return 1119;
    }

    @Override
    public final boolean isInitialized() {
        if ((this.amount == null)) {
            return false;
        }
        if ((this.currency == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) throws IOException {
        switch(tag) {
            case 2:
                this.amount = in.readLong();
                break;
            case 3:
                // Only the integer code travels on the wire, and writeTo sends currency.code back.
                // A round trip therefore depends on fromCode mapping that code to the same
                // constant.
                this.currency = app.model.Currency.fromCode(in.readInt());
                break;
            case 4:
                this.formattedName = in.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(ApiMoney.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(ApiMoney.class),
                        " does not extends ",
                        String.valueOf(base)));
        }
        out.writeHeader(1, 1119);
        Object _base = base;
        if (((((_base != null) && _base.equals(ApiMoney.class))))) {
            _base = null;
        }
        if (_base == null) {
            final Long amount$ = this.amount;
            // Amount is checked first, so when both required fields are null the exception names
            // amount.
            if (((amount$ == null))) {
                throw new RequiredFieldException("ApiMoney", "amount");
            }
            out.writeLong(2, amount$);
            final app.model.Currency currency$ = this.currency;
            if (((currency$ == null))) {
                throw new RequiredFieldException("ApiMoney", "currency");
            }
            out.writeInt(3, currency$.code);
            final String formattedName$ = this.formattedName;
            // When null, the optional name is left out entirely rather than written empty.
            if ((formattedName$ != null)) {
                out.writeString(4, formattedName$);
            }
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("ApiMoney{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        final TextFieldWriter fields = new TextFieldWriter(out, filter);
        // Each field passes through LogMasking before it is printed; the asterisks mark the two
        // fields that isInitialized requires.
        fields.writeNamedField("amount*", 2, LogMasking.maskValue(1, this.amount));
        fields.writeNamedField("currency*", 3, LogMasking.maskValue(1, this.currency));
        fields.writeStringField(4, "formattedName", LogMasking.maskText(1, this.formattedName));
        out.write("}");
    }

    @Override
    public final String toString() {
        final TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
