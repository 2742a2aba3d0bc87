/*
 * Requests a top-up from a card, with a required card id and amount, an optional security code,
 * and an optional account, currency, wallet and payment method. mergeFrom reads tags 2 to 8.
 * writeTo writes the header, then tags 2 to 4 inside the base block and tags 5 to 8 after it, each
 * optional tag only when its field is non-null. appendFields builds the masked log text that
 * toString returns with every field allowed.
 */
package app.api;

import app.model.Currency;
import app.buffer.ByteBufWrap;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class TopUpRequest implements Message2 {
    public EntityId cardId;
    public Amount money;
    public String cvv;
    public EntityId accountId;
    public Currency currency;
    public EntityId walletId;
    /** How the top-up is paid; field 8, the next free one. */
    public PaymentMethod paymentMethod;

    @Override
    public final int getId() {
        return 165;
    }

    @Override
    public final boolean isInitialized() {
        // Only cardId and money are required; every field from tag 4 on may be null.
        if ((this.cardId == null)) {
            return false;
        }
        if ((this.money == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) throws IOException {
        switch(tag) {
            case 2:
                this.cardId = ((EntityId)in.readMessage(hbb));
                break;
            case 3:
                this.money = ((Amount)in.readMessage(hbb));
                break;
            case 4:
                this.cvv = in.readString();
                break;
            case 5:
                this.accountId = (EntityId) in.readMessage(hbb);
                break;
            case 6:
                this.currency = Currency.fromCode(in.readInt());
                break;
            case 7:
                this.walletId = (EntityId) in.readMessage(hbb);
                break;
            case 8:
                // The number is used as an index into PaymentMethod.values(). Any value below 0,
                // or at or above the number of constants, yields null instead of an index
                // exception. So with three constants, 2 picks the third one and 3 gives null.
                int method = in.readInt();
                this.paymentMethod = method >= 0 && method < PaymentMethod.values().length ? PaymentMethod.values()[method] : null;
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(TopUpRequest.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(TopUpRequest.class), 
                        " does not extends ", 
                        String.valueOf(base)));
        }
        out.writeHeader(1, 165);
        Object _base = base;
        if (((((_base != null) && _base.equals(TopUpRequest.class))))) {
            _base = null;
        }
        // _base is null by this point, so tags 2 to 4 are always written, and both required checks
        // run before any optional tag is written.
        if (_base == null) {
            final EntityId cardId$ = this.cardId;
            if ((cardId$ == null)) {
                throw new RequiredFieldException("TopUpRequest", "cardId");
            }
            out.writeMessageField(2, full, full ? EntityId.class : null, cardId$);
            final Amount money$ = this.money;
            if ((money$ == null)) {
                throw new RequiredFieldException("TopUpRequest", "money");
            }
            out.writeMessageField(3, full, full ? Amount.class : null, money$);
            final String cvv$ = this.cvv;
            if ((cvv$ != null)) {
                out.writeString(4, cvv$);
            }
        }
        // Tags 5 to 8 sit outside the base block and are each skipped when null. They go through
        // writeMessage and writeEnum instead of writeMessageField and writeInt.
        if (this.accountId != null) {
            out.writeMessage(5, full, full ? EntityId.class : null, this.accountId);
        }
        if (this.currency != null) {
            out.writeEnum(6, this.currency.code);
        }
        if (this.walletId != null) {
            out.writeMessage(7, full, full ? EntityId.class : null, this.walletId);
        }
        if (this.paymentMethod != null) {
            out.writeEnum(8, this.paymentMethod.value);
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("TopUpRequest{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        fields.writeField(2, "cardId*", LogMasking.maskRecord(this.cardId, 1));
        fields.writeField(3, "money*", LogMasking.hideMessage(this.money));
        // The security code is masked with a different first argument than the other masked
        // fields.
        fields.writeStringField(4, "cvv", LogMasking.maskText(3, this.cvv));
        // Tags 5 to 8 are printed through fields.field rather than writeField.
        fields.field(5, "accountId", LogMasking.hideMessage(this.accountId));
        fields.field(6, "currency", LogMasking.maskValue(1, this.currency));
        fields.field(7, "walletId", LogMasking.hideMessage(this.walletId));
        fields.field(8, "paymentMethod", LogMasking.maskValue(1, this.paymentMethod));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
