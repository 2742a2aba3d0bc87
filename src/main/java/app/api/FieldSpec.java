/*
 * Describes one form input with eleven fields, numbered 2 to 12, and converts it to and from the
 * wire and text. readField is called once per incoming tag and sets or appends one field. writeTo
 * writes the id 3196 as field 1 and then only the fields that differ from their defaults. appendTo
 * prints every field through LogMasking in tag order. Because false, zero and null are never
 * written, a reader of the output sees them as unset and keeps its own defaults.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3196; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class FieldSpec implements Message2 {
    public FieldType type;
    public String id;
    public String text;
    public String name;
    public boolean hidden;
    public String pattern;
    public ArrayList<Integer> segmentLengths;
    public CapitalizationMode capitalization;
    public boolean required;
    public long timestamp;
    public boolean archived;

    @Override
    public int getId() {
        return 3196;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                int code = reader.readInt();
                // Cleared first so that a code no FieldType has leaves type null instead of
                // keeping an earlier value; for example, code 2 gives TEXT and code 7 gives null.
                this.type = null;
                for (FieldType value : FieldType.values()) {
                    if (value.code == code) {
                        this.type = value;
                    }
                }
                return true;
            }
            case 3:
                this.id = reader.readString();
                return true;
            case 4:
                this.text = reader.readString();
                return true;
            case 5:
                this.name = reader.readString();
                return true;
            case 6:
                this.hidden = reader.readBool();
                return true;
            case 7:
                this.pattern = reader.readString();
                return true;
            case 8:
                // Each field-8 entry adds one length, so the list is made lazily and grows in the
                // order the entries arrive; a message with no field-8 entries leaves it null.
                if (this.segmentLengths == null) {
                    this.segmentLengths = new ArrayList<>();
                }
                this.segmentLengths.add(reader.readInt());
                return true;
            case 9: {
                int code = reader.readInt();
                // Same lookup as for type: an unmatched code leaves capitalization null, even if
                // an earlier entry had set it.
                this.capitalization = null;
                for (CapitalizationMode value : CapitalizationMode.values()) {
                    if (value.code == code) {
                        this.capitalization = value;
                    }
                }
                return true;
            }
            case 10:
                this.required = reader.readBool();
                return true;
            case 11:
                this.timestamp = reader.readLong();
                return true;
            case 12:
                this.archived = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(FieldSpec.class)) {
            throw new RuntimeException(FieldSpec.class + " does not extends " + cls);
        }
        out.writeInt(1, 3196);
        if (this.type != null) {
            out.writeEnum(2, this.type.code);
        }
        if (this.id != null) {
            out.writeString(3, this.id);
        }
        if (this.text != null) {
            out.writeString(4, this.text);
        }
        if (this.name != null) {
            out.writeString(5, this.name);
        }
        // Booleans are written only when true, so false and absent read back the same.
        if (this.hidden) {
            out.writeBool(6, true);
        }
        if (this.pattern != null) {
            out.writeString(7, this.pattern);
        }
        // An empty list writes nothing and so reads back as null, not as an empty list; each
        // element becomes its own field-8 entry.
        if (this.segmentLengths != null) {
            for (Integer item : this.segmentLengths) {
                out.writeInt(8, item);
            }
        }
        if (this.capitalization != null) {
            out.writeEnum(9, this.capitalization.code);
        }
        if (this.required) {
            out.writeBool(10, true);
        }
        // A timestamp of 0 is treated as unset and skipped.
        if (this.timestamp != 0) {
            out.writeLong(11, this.timestamp);
        }
        if (this.archived) {
            out.writeBool(12, true);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("FieldSpec{");
        // A collapsed filter prints only FieldSpec{..} and none of the field values.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "type", LogMasking.maskValue(1, this.type));
        w.field(3, "id", LogMasking.maskValue(1, this.id));
        w.field(4, "text", LogMasking.maskValue(1, this.text));
        w.field(5, "name", LogMasking.maskValue(1, this.name));
        w.field(6, "hidden", LogMasking.maskValue(1, this.hidden));
        w.field(7, "pattern", LogMasking.maskValue(1, this.pattern));
        w.field(8, "segmentLengths", LogMasking.maskValue(1, this.segmentLengths));
        w.field(9, "capitalization", LogMasking.maskValue(1, this.capitalization));
        w.field(10, "required", LogMasking.maskValue(1, this.required));
        w.field(11, "timestamp", LogMasking.maskValue(1, this.timestamp));
        w.field(12, "archived", LogMasking.maskValue(1, this.archived));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
