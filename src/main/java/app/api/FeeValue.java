/*
 * Represents a fee as a fixed amount, a percent and a payment method type, in any combination.
 * readField decodes fields 1 to 3; serialize writes the type id as field 1 followed by each
 * non-default member; appendTo prints all three through the masking helpers. isInitialized is
 * always true, so an empty message is accepted.
 */
package app.api;

import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class FeeValue implements Message2 {

    /**
     * Both numbers default to zero, which serialize treats as unset, so an amount of 0 or a
     * percent of 0.0 is never written.
     */
    public long amount;
    public double percent;
    public PaymentType paymentMethodType;

    @Override
    public int getId() {
        return 908;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws ProtoReadException {
        switch (fieldNumber) {
            case 1:
                amount = protoReader.readLong();
                return true;
            case 2:
                percent = protoReader.readDouble();
                return true;
            case 3:
                // The int code goes through PaymentType.fromCode, and whatever that returns, null
                // included, replaces the earlier value.
                paymentMethodType = PaymentType.fromCode(protoReader.readInt());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        if (exclude != null && !exclude.equals(FeeValue.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(FeeValue.class), " does not extends ", String.valueOf(exclude)));
        }
        protoWriter.writeInt(1, getId());
        if (exclude == null || exclude.equals(FeeValue.class)) {
            // Default values are not written
            if (amount != 0) {
                protoWriter.writeLong(1, amount);
            }
            // The comparison is with 0.0d, so -0.0 also counts as zero and is skipped, while a NaN
            // percent compares unequal and is written.
            if (percent != 0.0d) {
                protoWriter.writeDouble(2, percent);
            }
            if (paymentMethodType != null) {
                protoWriter.writeEnum(3, paymentMethodType.code);
            }
        }
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("FeeValue{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        TextFieldWriter builder = new TextFieldWriter(output, fieldPolicy);
        builder.appendValue("amount", 1, LogMasking.maskValue(1, amount));
        builder.appendValue("percent", 2, LogMasking.maskValue(1, percent));
        builder.appendValue("paymentMethodType", 3, LogMasking.maskValue(1, paymentMethodType));
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
