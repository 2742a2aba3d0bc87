/*
 * Holds one location fix and moves it between the wire, text and value comparisons: readField
 * fills one field per tag from 2 to 7, writeTo writes message id 13 under tag 1 and then the
 * fields after checking the two coordinates, and appendFields prints every field unmasked for
 * toString. isInitialized and writeTo share one rule: a fix needs both latitude and longitude.
 */
package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.Objects;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;

/** A device location fix. */
public class GeoLocation implements Message2 {
    public static final int MESSAGE_ID = 13;

    /**
     * Boxed so that an unset coordinate is null, which writeTo rejects.
     */
    public Double latitude;
    public Double longitude;
    public Long timestamp;
    public float bearing;
    public float accuracy;
    public LocationType type;

    public GeoLocation(Double latitude, Double longitude, Long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    public GeoLocation() {
    }

    /**
     * Copies all six fields; the boxed values are immutable, so sharing them with the copy is
     * harmless.
     */
    public GeoLocation copy() {
        GeoLocation copy = new GeoLocation(latitude, longitude, timestamp);
        copy.bearing = bearing;
        copy.accuracy = accuracy;
        copy.type = type;
        return copy;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public boolean isInitialized() {
        // True only when both coordinates are set, the same condition writeTo needs to avoid
        // throwing.
        return latitude != null && longitude != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        switch (tag) {
            case 2:
                latitude = reader.readDouble();
                return true;
            case 3:
                longitude = reader.readDouble();
                return true;
            case 4:
                timestamp = reader.readLong();
                return true;
            case 5:
                bearing = reader.readFloat();
                return true;
            case 6:
                accuracy = reader.readFloat();
                return true;
            case 7: {
                int ordinal = reader.readEnum();
                LocationType[] types = LocationType.values();
                // Ordinals outside the enum give null instead of an exception; with ADDRESS as the
                // only constant, 0 gives ADDRESS and 1 gives null.
                type = ordinal >= 0 && ordinal < types.length ? types[ordinal] : null;
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        // Fails before tag 1 is written, so nothing is written for a fix without coordinates.
        if (latitude == null) {
            throw new RequiredFieldException("GeoLocation", "latitude");
        }
        if (longitude == null) {
            throw new RequiredFieldException("GeoLocation", "longitude");
        }
        out.writeInt(1, MESSAGE_ID);
        out.writeDouble(2, latitude);
        out.writeDouble(3, longitude);
        if (timestamp != null) {
            out.writeLong(4, timestamp);
        }
        // Bearing and accuracy are written even when they are 0, unlike the optional timestamp and
        // type.
        out.writeFloat(5, bearing);
        out.writeFloat(6, accuracy);
        if (type != null) {
            out.writeEnum(7, type.ordinal());
        }
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append("GeoLocation{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "latitude", latitude);
        w.field(3, "longitude", longitude);
        w.field(4, "timestamp", timestamp);
        w.field(5, "bearing", bearing);
        w.field(6, "accuracy", accuracy);
        w.field(7, "type", type);
        out.append("}");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoLocation)) {
            return false;
        }
        GeoLocation other = (GeoLocation) o;
        // Float.equals compares bits, so NaN equals NaN but 0.0f and -0.0f differ in bearing or
        // accuracy; the same holds for the boxed coordinates.
        return Objects.equals(latitude, other.latitude) && Objects.equals(longitude, other.longitude) && Objects.equals(timestamp, other.timestamp) && Objects.equals(bearing, other.bearing) && Objects.equals(accuracy, other.accuracy) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, timestamp, bearing, accuracy, type);
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        // Uses FieldFilter.DEFAULT rather than the NONE that the neighbouring messages pass.
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
