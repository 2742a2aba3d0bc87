/*
 * Carries two required values, a walletId EntityId under field 2 and a generation long under field
 * 3, and converts them between ProtoReader input, AnimatedViewHolder output and masked text.
 * writeTo emits the type marker and then both fields in order, throwing RequiredFieldException for
 * the first one that is missing.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class WalletTransactionsRequest implements Message2 {
    public EntityId walletId;

    /**
     * Boxed so that an unset generation (null) differs from 0; 0 is a valid value and is written.
     */
    public Long generation;

    @Override
    public final int getId() {
        return 962;
    }

    @Override
    public final boolean isInitialized() {
        // Both fields are required, matching the two starred labels in the text form.
        return this.walletId != null && this.generation != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws ProtoReadException {
        // Tag 2 reads the nested wallet id and tag 3 an int64 generation; other tags return false.
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            this.generation = Long.valueOf(input.readInt64());
        } else {
            this.walletId = (EntityId) input.readMessage(construct);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(WalletTransactionsRequest.class)) {
            out.writeType(1, 962);
            if (messageClass != null && messageClass.equals(WalletTransactionsRequest.class)) {
                messageClass = null;
            }
            if (messageClass != null) {
                return;
            }
            EntityId entityId = this.walletId;
            if (entityId != null) {
                if (toString) {
                    messageClass = EntityId.class;
                }
                // The wallet id is written before generation is checked, so a missing generation
                // throws after field 2 is already out.
                out.writeMessage(2, toString, messageClass, entityId);
                Long l = this.generation;
                if (l != null) {
                    out.writeInt64(3, l.longValue());
                    return;
                }
                throw new RequiredFieldException("WalletTransactionsRequest", "generation");
            }
            // Reached when walletId is null; generation is not looked at in that case.
            throw new RequiredFieldException("WalletTransactionsRequest", "walletId");
        }
        throw new RuntimeException(StringUtil.join(String.valueOf(WalletTransactionsRequest.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("WalletTransactionsRequest{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        TextFieldWriter fieldWriter = new TextFieldWriter(result, filter);
        fieldWriter.writeObjectField(2, "walletId*", LogMasking.maskRecord(this.walletId, 1));
        // generation is passed boxed to maskValue, or as null when unset.
        fieldWriter.writeNamedObjectField("generation*", 3, LogMasking.maskValue(1, this.generation));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
