/*
 * Account request type 1950 that adds a required phoneNumber on field 2 to BaseAccountRequest.
 * writeTo either delegates entirely to the base class or stamps 1950 and calls writeFields.
 * writeFields writes the inherited fields first and the phone number last.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import text.TextWriter;
import format.OptionalFieldWriter;

import java.io.IOException;

public final class RahalAccountRequestData extends BaseAccountRequest {
    public String phoneNumber;

    @Override // proto.Message2
    public int getId() {
        return 1950;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        // Checks only phoneNumber; inherited fields are not consulted here.
        return this.phoneNumber != null;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        // Only field 2 is read; other numbers return false and super.parseField is not called.
        if (i != 2) {
            return false;
        }
        this.phoneNumber = protoReader.readString();
        return true;
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("RahalAccountRequestData{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        super.appendTo(textWriter, fieldFilter);
        // The number is masked with LogMasking level 2, unlike the level 1 used for the other
        // masked fields in these models.
        OptionalFieldWriter.startFields(textWriter, ", ", textWriter, fieldFilter).appendText(2, "phoneNumber*", LogMasking.maskText(2, this.phoneNumber));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    @Override // app.model.BaseAccountRequest, proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Any cls other than null or this class hands the whole write, type id included, to
        // BaseAccountRequest.
        if (cls != null && !cls.equals(RahalAccountRequestData.class)) {
            super.writeTo(animatedViewHolder, z, cls);
            return;
        }
        animatedViewHolder.writeTypeId(1, 1950);
        writeFields(animatedViewHolder, z, cls);
    }

    @Override // app.model.BaseAccountRequest
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && cls.equals(RahalAccountRequestData.class)) {
            cls = null;
        }
        super.writeFields(animatedViewHolder, z, cls);
        // On an untargeted write, a null number throws RequiredFieldException after the inherited
        // fields have already been written.
        if (cls == null) {
            String str = this.phoneNumber;
            if (str != null) {
                animatedViewHolder.writeString(2, str);
                return;
            }
            throw new RequiredFieldException("RahalAccountRequestData", "phoneNumber");
        }
    }
}
