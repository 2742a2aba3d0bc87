/*
 * Holds a price with four required values under tags 1 to 4 and type id 1235. readField fills one
 * field per tag, and hasRequiredFields checks that all four are set. write emits them in tag order
 * and stops with RequiredFieldException at the first null. toText labels each value with an
 * asterisk and routes it through LogMasking.
 */
package app.api;

import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import strings.StringUtil;
import java.io.IOException;

public final class ApiSpecialTripPrice implements Writable2 {
    public Long specialCost;
    public Boolean isLimited;
    public Long includedDistance;
    public Long includedTime;

    @Override
    public final int getId() {
        return 1235;
    }

    @Override
    public final boolean hasRequiredFields() {
        // All four fields are boxed, so a field that was never read stays null and this returns
        // false; a value read as 0 or false still counts as present.
        return this.specialCost != null && this.isLimited != null && this.includedDistance != null && this.includedTime != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws ProtoReadException {
        // Each known tag sets exactly one field; a tag outside 1 to 4 returns false and changes
        // nothing.
        if (tag == 1) {
            this.specialCost = protoReader.readLong();
            return true;
        } else if (tag == 2) {
            this.isLimited = protoReader.readBoolean();
            return true;
        } else if (tag == 3) {
            this.includedDistance = protoReader.readLong();
            return true;
        } else if (tag != 4) {
            return false;
        } else {
            this.includedTime = protoReader.readLong();
            return true;
        }
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiSpecialTripPrice.class)) {
            animatedViewHolder.writeTypeId(1, 1235);
            if (cls != null && cls.equals(ApiSpecialTripPrice.class)) {
                cls = null;
            }
            // Fields are written as they are checked, so the output is partial when one is
            // missing: with specialCost and isLimited set but includedDistance null, tags 1 and 2
            // are already written before the exception names includedDistance.
            if (cls == null) {
                Long specialCost = this.specialCost;
                if (specialCost != null) {
                    animatedViewHolder.writeLong(1, specialCost);
                    Boolean isLimited = this.isLimited;
                    if (isLimited != null) {
                        animatedViewHolder.writeBoolean(2, isLimited);
                        Long includedDistance = this.includedDistance;
                        if (includedDistance != null) {
                            animatedViewHolder.writeLong(3, includedDistance);
                            Long includedTime = this.includedTime;
                            if (includedTime != null) {
                                animatedViewHolder.writeLong(4, includedTime);
                                return;
                            }
                            throw new RequiredFieldException("ApiSpecialTripPrice", "includedTime");
                        }
                        throw new RequiredFieldException("ApiSpecialTripPrice", "includedDistance");
                    }
                    throw new RequiredFieldException("ApiSpecialTripPrice", "isLimited");
                }
                throw new RequiredFieldException("ApiSpecialTripPrice", "specialCost");
            }
            return;
        }
        // A target class other than null or this class is rejected, since no parent type is
        // accepted here.
        throw new RuntimeException(StringUtil.concat(String.valueOf(ApiSpecialTripPrice.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiSpecialTripPrice{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        // One TextFieldWriter is shared by all four entries, which are added in tag order.
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.addValue("specialCost*", 1, LogMasking.value(1, this.specialCost));
        textFieldWriter.addValue("isLimited*", 2, LogMasking.value(1, this.isLimited));
        textFieldWriter.addValue("includedDistance*", 3, LogMasking.value(1, this.includedDistance));
        textFieldWriter.addValue("includedTime*", 4, LogMasking.value(1, this.includedTime));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
