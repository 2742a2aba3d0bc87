package app.model;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.Objects;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** A device location fix. */
public class GeoLocation implements Message2 {
    public static final int MESSAGE_ID = 25;

    public double latitude;
    public double longitude;
    public long time;
    public float bearing;
    public float accuracy;

    public GeoLocation copy() {
        GeoLocation copy = new GeoLocation();
        copy.latitude = latitude;
        copy.longitude = longitude;
        copy.time = time;
        copy.bearing = bearing;
        copy.accuracy = accuracy;
        return copy;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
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
                time = reader.readLong();
                return true;
            case 5:
                bearing = reader.readFloat();
                return true;
            case 6:
                accuracy = reader.readFloat();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        out.writeInt(1, MESSAGE_ID);
        out.writeDouble(2, latitude);
        out.writeDouble(3, longitude);
        out.writeLong(4, time);
        out.writeFloat(5, bearing);
        out.writeFloat(6, accuracy);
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
        w.field(4, "time", time);
        w.field(5, "bearing", bearing);
        w.field(6, "accuracy", accuracy);
        out.append("}");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoLocation)) {
            return false;
        }
        GeoLocation other = (GeoLocation) o;
        return Objects.equals(latitude, other.latitude) && Objects.equals(longitude, other.longitude) && Objects.equals(time, other.time) && Objects.equals(bearing, other.bearing) && Objects.equals(accuracy, other.accuracy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, time, bearing, accuracy);
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
