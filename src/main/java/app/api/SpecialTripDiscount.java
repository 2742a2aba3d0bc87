/*
 * Holds an optional discount as a long amount under tag 2 and a double percentage under tag 3,
 * with type id 299. Both fields are primitives and none is required, so hasRequiredFields always
 * returns true and write never throws RequiredFieldException. Zero values are left out on write
 * and read back as 0.
 */
package app.api;

import proto.ProtoReadException;
import proto.ProtoReader;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import strings.StringUtil;
import java.io.IOException;

public final class SpecialTripDiscount implements Writable2 {
    public long discountAmount;
    public double discountPercent;

    @Override
    public final int getId() {
        return 299;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws ProtoReadException {
        // Tags other than 2 and 3 return false and leave both values as they were.
        if (tag == 2) {
            this.discountAmount = protoReader.readLong();
            return true;
        } else if (tag != 3) {
            return false;
        } else {
            this.discountPercent = protoReader.readDouble();
            return true;
        }
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(SpecialTripDiscount.class)) {
            animatedViewHolder.writeTypeId(1, 299);
            if (cls != null && cls.equals(SpecialTripDiscount.class)) {
                cls = null;
            }
            if (cls == null) {
                long discountAmount = this.discountAmount;
                // Zero means absent: an amount of 0 writes no tag 2, and a reader keeps its
                // default of 0.
                if (discountAmount != 0) {
                    animatedViewHolder.writeLong(2, discountAmount);
                }
                double discountPercent = this.discountPercent;
                // Java treats -0.0 as equal to 0.0, so a percent of -0.0 is skipped as well, while
                // NaN compares unequal and is written.
                if (discountPercent != 0.0d) {
                    animatedViewHolder.writeDouble(3, discountPercent);
                    return;
                }
                return;
            }
            return;
        }
        // Any target class other than null or this class is rejected.
        throw new RuntimeException(StringUtil.concat(String.valueOf(SpecialTripDiscount.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("SpecialTripDiscount{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.addValue("discountAmount", 2, LogMasking.value(1, this.discountAmount));
        textFieldWriter.addValue("discountPercent", 3, LogMasking.value(1, this.discountPercent));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
