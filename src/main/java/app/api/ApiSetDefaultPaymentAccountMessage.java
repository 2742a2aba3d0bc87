/*
 * Carries one required payment account id as a nested EntityId message. mergeFrom reads it from
 * tag 2, and writeTo emits the header and then the id, throwing if the id is null. appendFields
 * prints the id against the field filter by hand instead of through TextFieldWriter.
 */
package app.api;

import app.buffer.ByteBufWrap;
import format.OptionalFieldWriter;
import io.FieldFilter;
import app.filter.FieldFilterState;
import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import java.io.IOException;

public final class ApiSetDefaultPaymentAccountMessage implements Message2 {
    /**
     * Required: while this is null, isInitialized is false and writeTo throws.
     */
    public EntityId paymentAccountId;

    @Override
    public final int getId() {
        return 1109;
    }

    @Override
    public final boolean isInitialized() {
        if ((this.paymentAccountId == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) {
        switch(tag) {
            case 2:
                this.paymentAccountId = ((EntityId)in.readMessage(hbb));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(ApiSetDefaultPaymentAccountMessage.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(ApiSetDefaultPaymentAccountMessage.class), 
                        " does not extends ", 
                        String.valueOf(base)));
        }
        out.writeHeader(1, 1109);
        Object _base = base;
        // Only null or this class can survive the check above, so _base becomes null here and the
        // id is always written.
        if (((((_base != null) && _base.equals(ApiSetDefaultPaymentAccountMessage.class))))) {
            _base = null;
        }
        if ((_base == null)) {
            final EntityId paymentAccountId$ = this.paymentAccountId;
            if (((paymentAccountId$ == null))) {
                throw new RequiredFieldException("ApiSetDefaultPaymentAccountMessage", 
                        "paymentAccountId");
            }
            // The nested message type is passed only when full is true; otherwise null is passed
            // in its place.
            out.writeMessageField(2, full, (full ? EntityId.class : null), 
                        paymentAccountId$);
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("ApiSetDefaultPaymentAccountMessage{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        // The presence test below is made on the masked value, not on the raw field.
        final Message2 paymentAccountId$ = LogMasking.maskRecord(this.paymentAccountId, 1);
        final FieldFilterState fieldState = filter.forField(2);
        // A skipped field prints nothing. Otherwise the field prints when present or when the
        // state marks it included. For example, a null id under an included state yields
        // paymentAccountId*=null, while under a state that is neither skipped nor included the
        // output is just ApiSetDefaultPaymentAccountMessage{}.
        if ((!(fieldState.isSkipped()))) {
            final boolean present = ((paymentAccountId$ != null));
            if ((present || fieldState.isIncluded())) {
                out.buffer.append("paymentAccountId*");
                out.write("=");
                if (((paymentAccountId$ == null))) {
                    out.write("null");
                } else {
                    // A collapsed state prints {..} instead of descending into the nested id.
                    if ((fieldState.isCollapsed())) {
                        out.write("{..}");
                    } else {
                        OptionalFieldWriter.writeNestedField(paymentAccountId$, fieldState, out);
                    }
                }
            }
        }
        out.write("}");
    }

    @Override
    public final String toString() {
        final TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
