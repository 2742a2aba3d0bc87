/*
 * Carries a latitude and longitude pair as message 1243, and both values are required. readField
 * fills the two Doubles from field numbers 1 and 2, and isInitialized reports whether both are
 * set. write emits the type id and then both values, throwing if either is missing. writeText
 * builds a masked text form, which toString reuses with the default filter.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ApiGeoSpan implements Message2 {
    public Double latitude;
    public Double longitude;

    @Override // ho.Message2
    public final int getId() {
        return 1243;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        // False when either coordinate is null, so a span that has only read its latitude does not
        // count as initialized.
        return (this.latitude == null || this.longitude == null) ? false : true;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        // Field 1 is latitude and field 2 is longitude. Any other number returns false and leaves
        // both values as they were, and a repeated field 1 overwrites the earlier latitude.
        if (i == 1) {
            this.latitude = protoReader.readDouble();
            return true;
        }
        if (i != 2) {
            return false;
        }
        this.longitude = protoReader.readDouble();
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Only null or ApiGeoSpan.class is accepted as the target class, and any other class fails
        // before anything is written.
        if (cls != null && !cls.equals(ApiGeoSpan.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ApiGeoSpan.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 1243);
        if (cls != null && cls.equals(ApiGeoSpan.class)) {
            cls = null;
        }
        if (cls == null) {
            Double d = this.latitude;
            // Values are checked in field order, so a null longitude is found only after the type
            // id and latitude are already written.
            if (d == null) {
                throw new RequiredFieldException("ApiGeoSpan", "latitude");
            }
            animatedViewHolder.writeDouble(1, d);
            Double d2 = this.longitude;
            if (d2 == null) {
                throw new RequiredFieldException("ApiGeoSpan", "longitude");
            }
            animatedViewHolder.writeDouble(2, d2);
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiGeoSpan{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        Double d = this.latitude;
        // The trailing asterisk marks the fields that isInitialized requires.
        textFieldWriter.valueField("latitude*", 1, LogMasking.maskValue(1, d));
        textFieldWriter.valueField("longitude*", 2, LogMasking.maskValue(1, this.longitude));
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
