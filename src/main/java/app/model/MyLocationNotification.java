/*
 * Message type 30 wrapping one required GeoLocation on field 2. parseField reads it as a nested
 * message. writeTo emits the type id and then the location, and refuses to finish without it.
 * appendTo prints it as a masked nested message labelled location*. The class implements Message2
 * directly, so a cls naming another class cannot be delegated and is rejected.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldState;
import text.TextWriter;
import format.OptionalFieldWriter;

import java.io.IOException;

public final class MyLocationNotification implements Message2 {
    public GeoLocation location;

    public MyLocationNotification(GeoLocation geoLocation) {
        this.location = geoLocation;
    }

    public MyLocationNotification() {
    }

    @Override // proto.Message2
    public int getId() {
        return 30;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        // The only required field; a missing location fails this check, and writeTo throws in the
        // same case.
        return this.location != null;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        if (i != 2) {
            return false;
        }
        this.location = (GeoLocation) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override // proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Only null or this class is accepted; any other cls throws, since no base type exists to
        // write as.
        if (cls == null || cls.equals(MyLocationNotification.class)) {
            animatedViewHolder.writeTypeId(1, 30);
            Class cls2 = null;
            if (cls != null && cls.equals(MyLocationNotification.class)) {
                cls = null;
            }
            if (cls == null) {
                GeoLocation geoLocation = this.location;
                if (geoLocation != null) {
                    // With z set, the nested write is told its exact class, GeoLocation; otherwise
                    // cls2 stays null.
                    if (z) {
                        cls2 = GeoLocation.class;
                    }
                    animatedViewHolder.writeMessage(2, z, cls2, geoLocation);
                    return;
                }
                // Thrown after the type id has already been written to the holder.
                throw new RequiredFieldException("MyLocationNotification", "location");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(MyLocationNotification.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("MyLocationNotification{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        Message2 message = LogMasking.hideMessage(this.location);
        FieldState fieldState = fieldFilter.forField(2);
        // Skipped when the filter excludes field 2, or when the masked value is null and nulls are
        // not requested. A kept null prints as location*=null.
        if (!fieldState.isExcluded() && (message != null || fieldState.includesNull())) {
            textWriter.buffer.append("location*");
            textWriter.append("=");
            if (message == null) {
                textWriter.append("null");
            } else if (fieldState.isCollapsed()) {
                textWriter.append("{..}");
            } else {
                OptionalFieldWriter.appendNested(message, fieldState, textWriter);
            }
        }
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
