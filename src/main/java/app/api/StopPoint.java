/*
 * Message 786 describes a stop. It holds an optional LocalizedText name and note, a required
 * AccountKey point, a repeated StopPointType list and an optional GeoPoint location. readField
 * turns each type number into PICKUP or DROPOFF and stores null for any other number; writeTo
 * skips those null entries. writeTo requires point and throws RequiredFieldException when it is
 * missing. appendFields builds the text that toString returns.
 */
package app.api;

import app.model.GeoPoint;
import app.logging2.LogMasking;
import app.model.AccountKey;
import app.model.LocalizedText;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import fields.TextFieldWriter;
import text.TextWriter;

public final class StopPoint implements Message2 {
    public static final int MESSAGE_ID = 786;

    public LocalizedText name;
    public LocalizedText note;
    public AccountKey point;
    /**
     * Raw ArrayList of StopPointType that can hold null entries for unrecognized wire numbers.
     */
    public ArrayList type;
    public GeoPoint location;

    @Override
    public boolean isInitialized() {
        return this.point != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        switch (field) {
            case 2:
                this.name = (LocalizedText) reader.readMessage(expandableViewBase);
                break;
            case 3:
                this.note = (LocalizedText) reader.readMessage(expandableViewBase);
                break;
            case 4:
                this.point = (AccountKey) reader.readMessage(expandableViewBase);
                break;
            case 5:
                if (this.type == null) {
                    this.type = new ArrayList();
                }
                // For example, numbers 1, 2 and 9 read in that order give [PICKUP, DROPOFF, null].
                ArrayList arrayList = this.type;
                int value = reader.readEnum();
                StopPointType stopPointType = null;
                if (value != 1) {
                    if (value == 2) {
                        stopPointType = StopPointType.DROPOFF;
                    }
                } else {
                    stopPointType = StopPointType.PICKUP;
                }
                // The null is added as well, so the list size matches the number of field-5
                // entries read.
                arrayList.add(stopPointType);
                break;
            case 6:
                this.location = (GeoPoint) reader.readMessage(expandableViewBase);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(StopPoint.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(StopPoint.class)) {
                cls = null;
            }
            if (cls == null) {
                // name and note are written before point is checked, so they reach the writer even
                // when the exception follows.
                if (this.name != null) {
                    animatedViewHolder.writeMessage(2, z, z ? LocalizedText.class : null, this.name);
                }
                if (this.note != null) {
                    animatedViewHolder.writeMessage(3, z, z ? LocalizedText.class : null, this.note);
                }
                if (this.point != null) {
                    animatedViewHolder.writeMessage(4, z, z ? AccountKey.class : null, this.point);
                    // location (field 6) is written before the type entries (field 5), so the
                    // output order differs from numeric order.
                    if (this.location != null) {
                        animatedViewHolder.writeMessage(6, z, z ? GeoPoint.class : null, this.location);
                    }
                    if (this.type != null) {
                        Iterator it = this.type.iterator();
                        while (it.hasNext()) {
                            StopPointType stopPointType = (StopPointType) it.next();
                            // Null entries are dropped here, so [PICKUP, null] is written as a
                            // single field-5 value and reads back as a list of one.
                            if (stopPointType != null) {
                                // Writes the constant's code, and readField maps back only 1 and
                                // 2, so any other code reads back as null.
                                animatedViewHolder.writeEnum(5, stopPointType.code);
                            }
                        }
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("StopPoint", "point");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(StopPoint.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("StopPoint{");
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.writeField(2, "name", LogMasking.hideMessage(this.name));
        textFieldWriter.writeField(3, "note", LogMasking.hideMessage(this.note));
        textFieldWriter.writeField(4, "point*", LogMasking.hideMessage(this.point));
        // type is logged through hideStringList and writeRepeatedStrings, and the asterisk marks
        // point as the required field.
        textFieldWriter.writeRepeatedStrings("type", LogMasking.hideStringList(this.type), 5);
        textFieldWriter.field(6, "location", LogMasking.hideMessage(this.location));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
