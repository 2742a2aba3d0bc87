/*
 * Pairs a required tariff id with an optional wallet id and an optional insufficient-money amount,
 * as message 1012. readField reads all three as nested messages from fields 2, 3 and 4. write
 * emits the type id and then each present message in field order, with tariffId required.
 * writeText masks both ids through maskMessage and describes the amount through describeMessage.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

public final class WalletTripAvailabilityResult implements Message2 {
    public EntityId tariffId;
    public EntityId walletId;
    public Amount insufficientMoney;

    @Override // ho.Message2
    public final int getId() {
        return 1012;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        // Only tariffId is required; walletId and insufficientMoney may stay null.
        return this.tariffId != null;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // All three fields are nested messages that overwrite any earlier value. Any field number
        // other than 2, 3 or 4 returns false.
        if (i == 2) {
            this.tariffId = (EntityId) protoReader.readMessage(expandableViewBase);
            return true;
        }
        if (i == 3) {
            this.walletId = (EntityId) protoReader.readMessage(expandableViewBase);
            return true;
        }
        if (i != 4) {
            return false;
        }
        this.insufficientMoney = (Amount) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        Class cls2;
        Class cls3 = null;
        if (cls != null && !cls.equals(WalletTripAvailabilityResult.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(WalletTripAvailabilityResult.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 1012);
        if (cls != null && cls.equals(WalletTripAvailabilityResult.class)) {
            cls = null;
        }
        if (cls == null) {
            EntityId entityId = this.tariffId;
            // tariffId is checked before anything else, so a missing one leaves only the type id
            // written.
            if (entityId == null) {
                throw new RequiredFieldException("WalletTripAvailabilityResult", "tariffId");
            }
            animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, entityId);
            EntityId entityId2 = this.walletId;
            if (entityId2 != null) {
                animatedViewHolder.writeMessage(3, z, z ? EntityId.class : null, entityId2);
            }
            Amount amount = this.insufficientMoney;
            if (amount != null) {
                // cls3 becomes Amount.class only when z is true, in the same way the two ids pick
                // EntityId.class or null.
                if (z) {
                    cls2 = Amount.class;
                    cls3 = cls2;
                }
                animatedViewHolder.writeMessage(4, z, cls3, amount);
            }
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("WalletTripAvailabilityResult{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The ids go through maskMessage with 1, while the amount goes through describeMessage.
        textFieldWriter.messageField(2, "tariffId*", LogMasking.maskMessage(this.tariffId, 1));
        EntityId entityId = this.walletId;
        textFieldWriter.messageField(3, "walletId", LogMasking.maskMessage(entityId, 1));
        textFieldWriter.messageField(4, "insufficientMoney", LogMasking.describeMessage(this.insufficientMoney));
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
