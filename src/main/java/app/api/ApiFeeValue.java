/*
 * Holds a fee as an amount (field 2), a percent (field 3) and an optional payment method type
 * (field 4), and moves it to and from a field-numbered encoding under message type 1121. readField
 * is called once per incoming field number and stores that one value. writeTo emits the type id
 * under field 1 and then only the fields that differ from their defaults. appendFields renders a
 * masked text form, which toString uses with the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;

public final class ApiFeeValue implements Message2 {

    public long amount;
    public double percent;
    public PaymentMethodType paymentMethodType;

    @Override
    public int getId() {
        // The same id that writeTo places under field 1, so the two must stay in step.
        return 1121;
    }

    @Override
    public boolean isInitialized() {
        // Always true: no field is required, so a freshly built instance already counts as
        // complete.
        return true;
    }

    @Override
    public boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int paramInt) throws ProtoReadException {
        switch (paramInt) {
            default:
                // A number not listed here is left unread and yields false; each known number
                // stores its value and yields true.
                return false;
            case 2:
                this.amount = paramProtoReader.readLong();
                break;
            case 3:
                this.percent = paramProtoReader.readDouble();
                break;
            case 4:
                // The raw int goes through fromCode, and whatever that returns for the code is
                // stored as is.
                this.paymentMethodType = PaymentMethodType.fromCode(paramProtoReader.readInt());
                break;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass)
            throws IOException {
        Object localObject = null;
        // Only null or this exact class is accepted; any other class throws before a single byte
        // is written.
        if ((paramClass != null) && (!paramClass.equals(ApiFeeValue.class))) {
            throw new RuntimeException(ApiFeeValue.class + " does not extends " + paramClass);
        }
        paramAnimatedViewHolder.writeInt(1, 1121);
        // After the check above paramClass is either null or this class, and both end up null
        // here, so the field block below runs on every call that did not throw.
        if ((paramClass != null) && (paramClass.equals(ApiFeeValue.class))) {
            paramClass = (Class<?>) localObject;
        }
        if (paramClass == null) {
            // Default values are skipped, so an amount of 0 or a percent of 0.0 writes nothing and
            // reads back as the same default. In Java -0.0 == 0.0, so -0.0 is dropped too and
            // returns as 0.0, while NaN is not equal to 0.0 and is written.
            if (this.amount != 0L) {
                paramAnimatedViewHolder.writeLong(2, this.amount);
            }
            if (this.percent != 0.0D) {
                paramAnimatedViewHolder.writeDouble(3, this.percent);
            }
            if (this.paymentMethodType != null) {
                paramAnimatedViewHolder.writeEnum(4, this.paymentMethodType.code);
            }
        }
    }

    @Override
    public void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter) {
        paramTextWriter.append("ApiFeeValue{");
        if (paramFieldFilter.isExhausted()) {
            paramTextWriter.append("..}");
            return;
        }
        TextFieldWriter localTextFieldWriter = new TextFieldWriter(paramTextWriter, paramFieldFilter);
        localTextFieldWriter.appendValue("amount", 2, LogMasking.maskValue(1, this.amount));
        localTextFieldWriter.appendValue("percent", 3, LogMasking.maskValue(1, this.percent));
        localTextFieldWriter.appendValue("paymentMethodType", 4, LogMasking.maskValue(1, this.paymentMethodType));
        paramTextWriter.append("}");
    }

    @Override
    public String toString() {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }

}
