/*
 * Pairs a wallet top-up amount with its bonus, both required, as message 976 with fields 2 and 3.
 * readField boxes each long as it arrives, and isInitialized checks that both are set. writeTo
 * writes topUpValue and then bonusValue, throwing RequiredFieldException for the first one
 * missing.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class WalletTopUpBonusEntry implements Message2 {
    /**
     * Boxed so that a value never read is null rather than 0, which lets isInitialized and writeTo
     * detect it; a real 0 is still written.
     */
    public Long bonusValue;
    public Long topUpValue;

    @Override
    public final int getId() {
        return 976;
    }

    @Override
    public final boolean isInitialized() {
        return this.topUpValue != null && this.bonusValue != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws ProtoReadException {
        switch (fieldNumber) {
            case 2:
                this.topUpValue = Long.valueOf(reader.readLong());
                break;
            case 3:
                this.bonusValue = Long.valueOf(reader.readLong());
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(WalletTopUpBonusEntry.class)) {
            output.writeInt(1, 976);
            // cls is reset to null when it names this class, so the field block runs for both
            // accepted inputs.
            if (cls != null && cls.equals(WalletTopUpBonusEntry.class)) {
                cls = null;
            }
            // For example, with topUpValue 100 and bonusValue null, fields 1 and 2 are written
            // before the exception for bonusValue is thrown.
            if (cls == null) {
                Long l = this.topUpValue;
                if (l != null) {
                    output.writeLong(2, l.longValue());
                    Long l2 = this.bonusValue;
                    if (l2 != null) {
                        output.writeLong(3, l2.longValue());
                        return;
                    }
                    throw new RequiredFieldException("WalletTopUpBonusEntry", "bonusValue");
                }
                throw new RequiredFieldException("WalletTopUpBonusEntry", "topUpValue");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(WalletTopUpBonusEntry.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextWriter b, FieldFilter filter) {
        b.append("WalletTopUpBonusEntry{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(b, filter);
        // Both names carry * since both fields are required.
        w.appendValue("topUpValue*", 2, LogMasking.maskValue(1, this.topUpValue));
        w.appendValue("bonusValue*", 3, LogMasking.maskValue(1, this.bonusValue));
        b.append("}");
    }

    @Override
    public final String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
