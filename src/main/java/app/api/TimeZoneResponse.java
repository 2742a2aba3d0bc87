/*
 * Geo response subtype adding a time zone id as field 2 and an offset as field 3, encoded under
 * type id 668. readField handles its two fields and hands every other number to the parent.
 * writeFields lets the parent write first and then appends its own fields only for a null or
 * own-class target, while writeTo passes any other target up to the parent's writeTo.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import text.TextWriter;

public final class TimeZoneResponse extends GeoResponse {
    public String timeZoneId;
    /**
     * Primitive; 0 is treated as unset and not written.
     */
    public long timezoneOffset;

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("TimeZoneResponse{");
        if (!fieldFilter.isCollapsed()) {
            // Parent fields come first and are joined to this class's own through startFields with
            // ', '.
            super.appendFields(textWriter, fieldFilter);
            TextFieldWriter fieldWriter = OptionalFieldWriter.startFields(textWriter, ", ", textWriter, fieldFilter);
            fieldWriter.appendText(2, "timeZoneId", LogMasking.maskText(1, this.timeZoneId));
            fieldWriter.appendValue("timezoneOffset", 3, LogMasking.maskValue(1, Long.valueOf(this.timezoneOffset)));
            textWriter.append("}");
            return;
        }
        textWriter.append("..}");
    }

    @Override
    public boolean isComplete() {
        // Always true: neither own field is required, and the parent's completeness isn't
        // consulted.
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.timeZoneId = protoReader.readString();
        } else if (fieldNumber != 3) {
            // Unrecognised numbers go to the parent, whose return value decides whether the field
            // was consumed.
            return super.readField(protoReader, expandableViewBase, fieldNumber);
        } else {
            this.timezoneOffset = protoReader.readLong();
        }
        return true;
    }

    @Override
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        // Null and own-class targets both become null, meaning this class's own fields are written
        // after the parent's.
        if (cls == null || cls.equals(TimeZoneResponse.class)) {
            cls = null;
        }
        super.writeFields(animatedViewHolder, withType, cls);
        // Any other target class skips fields 2 and 3 and leaves the output to the parent.
        if (cls == null) {
            String zoneId = this.timeZoneId;
            // A null zone id is omitted rather than written.
            if (zoneId != null) {
                animatedViewHolder.writeString(2, zoneId);
            }
            long offset = this.timezoneOffset;
            if (offset != 0) {
                animatedViewHolder.writeLong(3, offset);
            }
        }
    }

    @Override
    public int getId() {
        return 668;
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(TimeZoneResponse.class)) {
            animatedViewHolder.writeInt(1, getId());
            writeFields(animatedViewHolder, withType, cls);
            return;
        }
        // A target class other than this one is handled entirely by the parent's writeTo, without
        // writing id 668.
        super.writeTo(animatedViewHolder, withType, cls);
    }
}
