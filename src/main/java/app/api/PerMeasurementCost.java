/*
 * Cost per unit of measurement: a required Amount paired with a required Measurement code, encoded
 * under type id 2047. readField decodes field 1 as a nested Amount and field 2 as an enum code,
 * and isComplete demands both. writeTo writes the id, then cost, then measurement, throwing
 * RequiredFieldException for whichever is missing first.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.Measurement;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import text.TextWriter;

public final class PerMeasurementCost implements Message {
    public Amount cost;
    public Measurement measurement;

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("PerMeasurementCost{");
        // A collapsed filter prints only 'PerMeasurementCost{..}'.
        if (!fieldFilter.isCollapsed()) {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
            // cost is hidden and measurement masked, both labelled with '*' as required fields.
            textFieldWriter.appendMessage(1, "cost*", LogMasking.hideMessage(this.cost));
            textFieldWriter.appendValue("measurement*", 2, LogMasking.maskValue(1, this.measurement));
            textWriter.append("}");
            return;
        }
        textWriter.append("..}");
    }

    @Override
    public boolean isComplete() {
        // Both fields must be non-null; there is no optional part.
        return (this.cost == null || this.measurement == null) ? false : true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) throws ProtoReadException {
        // Only field numbers 1 and 2 are consumed; others return false for the caller to handle.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                return false;
            }
            // The int code is converted through Measurement.fromValue; if that yields null,
            // isComplete stays false and writeTo throws.
            this.measurement = Measurement.fromValue(protoReader.readInt());
        } else {
            this.cost = (Amount) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(PerMeasurementCost.class)) {
            Class<?> typeClass = null;
            animatedViewHolder.writeInt(1, getId());
            // Only a null or own-class target reaches this line, so fieldsClass always comes out
            // null.
            Class<?> fieldsClass = (cls != null && cls.equals(PerMeasurementCost.class)) ? null : cls;
            if (fieldsClass == null) {
                Amount amount = this.cost;
                if (amount != null) {
                    // The type class is supplied only when withType is set; otherwise null is
                    // passed.
                    if (withType) {
                        typeClass = Amount.class;
                    }
                    // cost is written before measurement is checked, so a missing measurement
                    // throws with the id and field 1 already in the output.
                    animatedViewHolder.writeMessage(1, withType, typeClass, amount);
                    Measurement measurementValue = this.measurement;
                    if (measurementValue != null) {
                        // Written as the enum's int value field, the same kind of int readField
                        // passes to fromValue.
                        animatedViewHolder.writeEnum(2, measurementValue.value);
                        return;
                    }
                    throw new RequiredFieldException("PerMeasurementCost", "measurement");
                }
                throw new RequiredFieldException("PerMeasurementCost", "cost");
            }
            return;
        }
        // Any other target class fails immediately, before anything is written.
        throw new RuntimeException(StringUtil.concat(String.valueOf(PerMeasurementCost.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public int getId() {
        return 2047;
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
