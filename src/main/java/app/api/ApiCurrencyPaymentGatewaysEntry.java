/*
 * Holds one currency together with a list of payment gateway messages and converts it between the
 * tagged binary form and a masked text form. mergeFrom is called once per incoming tag and fills
 * the matching field. writeTo checks the required currency, then emits the header followed by tags
 * 2 and 3 in that order. appendFields builds the log text, and toString calls it with every field
 * allowed. While currency is null, isInitialized reports false and writeTo throws.
 */
package app.api;

import app.buffer.ByteBufWrap;
import io.FieldFilter;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ApiCurrencyPaymentGatewaysEntry implements Message2 {
    public app.model.Currency currency;
    /**
     * Raw list of ApiPaymentGateway messages; it stays null until mergeFrom sees the first tag 3,
     * and a null list writes no tag 3 at all.
     */
    public ArrayList paymentGateways;

    @Override
    public final int getId() {
        return 11889;
    }

    @Override
    public final boolean isInitialized() {
        return this.currency != null;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) throws ProtoReadException {
        switch(tag) {
            case 2:
                this.currency = app.model.Currency.fromCode(in.readInt());
                break;
            case 3:
                // The list is created lazily, so a message with no gateways keeps a null list.
                // Each tag 3 appends one more entry, which keeps duplicates in arrival order.
                if (this.paymentGateways == null) {
                    this.paymentGateways = new ArrayList();
                }
                this.paymentGateways.add((ApiPaymentGateway) in.readMessage(hbb));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        // Only a null base or this class itself is accepted; any other class throws before the
        // header is written.
        if ((((base != null) && !base.equals(ApiCurrencyPaymentGatewaysEntry.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(ApiCurrencyPaymentGatewaysEntry.class),
                        " does not extends ",
                        String.valueOf(base)));
        }
        out.writeHeader(1, 11889);
        Object _base = base;
        // After the check above, _base can only be null or this class, so it ends up null and the
        // field block below runs.
        if (((((_base != null) && _base.equals(ApiCurrencyPaymentGatewaysEntry.class))))) {
            _base = null;
        }
        if (_base == null) {
            final app.model.Currency currency$ = this.currency;
            if (((currency$ == null))) {
                throw new RequiredFieldException("ApiCurrencyPaymentGatewaysEntry", "currency");
            }
            out.writeInt(2, currency$.code);
            final ArrayList paymentGateways$ = this.paymentGateways;
            if ((paymentGateways$ != null)) {
                Iterator iterator = paymentGateways$.iterator();
                while (iterator.hasNext()) {
                    out.writeMessageField(3, full, (full ? ApiPaymentGateway.class : null), ((ApiPaymentGateway) iterator.next()));
                }
            }
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("ApiCurrencyPaymentGatewaysEntry{");
        // An empty filter prints only the name with two dots, giving
        // ApiCurrencyPaymentGatewaysEntry{..}.
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        final TextFieldWriter fields = new TextFieldWriter(out, filter);
        // The trailing asterisk marks the one field that isInitialized requires.
        fields.writeNamedField("currency*", 2, LogMasking.maskValue(1, this.currency));
        fields.writeListField("paymentGateways", LogMasking.hideMessageList(this.paymentGateways), 3);
        out.write("}");
    }

    @Override
    public final String toString() {
        final TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
