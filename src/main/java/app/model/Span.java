/*
 * Message type 21 holding a required latitude and longitude as doubles on fields 2 and 3. Square
 * nests it as its span and copies it field by field. writeTo rejects any cls other than null or
 * Span. It writes the fields in number order and throws on the first missing one.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

import java.io.IOException;

public final class Span implements Message2 {
    public Double latitude;
    public Double longitude;

    /**
     * Stores the given values as they are. Nulls are accepted here and are only caught by
     * isInitialized or writeTo.
     */
    public Span(Double d, Double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    public Span() {
    }

    @Override // proto.Message2
    public int getId() {
        return 21;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        return this.latitude != null && this.longitude != null;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        // Field 2 fills latitude and field 3 fills longitude; any other number returns false
        // without reading.
        if (i == 2) {
            this.latitude = protoReader.readDouble();
        } else if (i != 3) {
            return false;
        } else {
            this.longitude = protoReader.readDouble();
        }
        return true;
    }

    @Override // proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(Span.class)) {
            animatedViewHolder.writeTypeId(1, 21);
            // A cls equal to Span is cleared so that both fields are written, the same path as a
            // null cls.
            if (cls != null && cls.equals(Span.class)) {
                cls = null;
            }
            if (cls == null) {
                // Example: latitude 1.5 with a null longitude writes type id 21 and field 2, then
                // throws for longitude.
                Double d = this.latitude;
                if (d != null) {
                    animatedViewHolder.writeDouble(2, d);
                    Double d2 = this.longitude;
                    if (d2 != null) {
                        animatedViewHolder.writeDouble(3, d2);
                        return;
                    }
                    throw new RequiredFieldException("Span", "longitude");
                }
                throw new RequiredFieldException("Span", "latitude");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(Span.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("Span{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Both values are masked at level 1 and printed with an asterisk after the field name.
        textFieldWriter.appendValue("latitude*", 2, LogMasking.maskValue(1, this.latitude));
        textFieldWriter.appendValue("longitude*", 3, LogMasking.maskValue(1, this.longitude));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
