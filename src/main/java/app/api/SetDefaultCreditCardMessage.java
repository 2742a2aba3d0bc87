/*
 * Carries the id of a card as a required nested EntityId under tag 2. mergeFrom reads it and
 * returns false for any other tag. writeTo refuses to write the message without it. appendFields
 * prints the id by hand against the filter state for tag 2, and toString uses that with every
 * field allowed.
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

public final class SetDefaultCreditCardMessage implements Message2 {
    /**
     * Required: null makes isInitialized false and makes writeTo throw after the header has been
     * written.
     */
    public EntityId cardId;

    @Override
    public final int getId() {
        return 309;
    }

    @Override
    public final boolean isInitialized() {
        if ((this.cardId == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) {
        switch(tag) {
            case 2:
                this.cardId = ((EntityId)in.readMessage(hbb));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(SetDefaultCreditCardMessage.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(SetDefaultCreditCardMessage.class), 
                        " does not extends ", 
                        String.valueOf(base)));
        }
        out.writeHeader(1, 309);
        Object _base = base;
        // Only null or this class can reach this point, so _base becomes null and the id is always
        // written.
        if (((((_base != null) && _base.equals(SetDefaultCreditCardMessage.class))))) {
            _base = null;
        }
        if ((_base == null)) {
            final EntityId cardId$ = this.cardId;
            if (((cardId$ == null))) {
                throw new RequiredFieldException("SetDefaultCreditCardMessage", "cardId");
            }
            out.writeMessageField(2, full, (full ? EntityId.class : null), cardId$);
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("SetDefaultCreditCardMessage{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        // Masking happens before the null test below, so presence is judged on the masked value.
        final Message2 cardId$ = LogMasking.maskRecord(this.cardId, 1);
        final FieldFilterState fieldState = filter.forField(2);
        if ((!(fieldState.isSkipped()))) {
            final boolean present = ((cardId$ != null));
            // For example, with cardId null and a state that is not included, nothing is printed
            // and the text is SetDefaultCreditCardMessage{}. With an included state, the text is
            // SetDefaultCreditCardMessage{cardId*=null}.
            if ((present || fieldState.isIncluded())) {
                out.buffer.append("cardId*");
                out.write("=");
                if (((cardId$ == null))) {
                    out.write("null");
                } else {
                    // A collapsed state prints {..} in place of the nested id.
                    if ((fieldState.isCollapsed())) {
                        out.write("{..}");
                    } else {
                        OptionalFieldWriter.writeNestedField(cardId$, fieldState, out);
                    }
                }
            }
        }
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
