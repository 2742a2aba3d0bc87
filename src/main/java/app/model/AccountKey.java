/*
 * A message with two required double fields. It reads its fields one tag at a time, writes them as
 * a binary record led by its message id, renders them as text, and compares by value. Reading can
 * leave a field unset; isInitialized reports whether both are set, and writeTo refuses to write
 * unless they are.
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

/** A point on the map. */
public class AccountKey implements Message2 {
    public static final int MESSAGE_ID = 20;

    public Double latitude;
    public Double longitude;

    public AccountKey(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AccountKey() {
    }

    /**
     * Boxed Double values are immutable, so the copy is unaffected by later assignments to this
     * instance's fields.
     */
    public AccountKey copy() {
        return new AccountKey(latitude, longitude);
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public boolean isInitialized() {
        return latitude != null && longitude != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        switch (tag) {
            // Tag 1, which writeTo uses for the message id, is not claimed here and returns false
            // like any unknown tag.
            case 2:
                latitude = reader.readDouble();
                return true;
            case 3:
                longitude = reader.readDouble();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        // Both checks run before anything is written, so a missing field leaves the output
        // untouched.
        if (latitude == null) {
            throw new RequiredFieldException("AccountKey", "latitude");
        }
        if (longitude == null) {
            throw new RequiredFieldException("AccountKey", "longitude");
        }
        out.writeInt(1, MESSAGE_ID);
        out.writeDouble(2, latitude);
        out.writeDouble(3, longitude);
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append("AccountKey{");
        // A collapsed filter yields just "AccountKey{..}".
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "latitude", latitude);
        w.field(3, "longitude", longitude);
        out.append("}");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountKey)) {
            return false;
        }
        AccountKey other = (AccountKey) o;
        // Objects.equals treats two nulls as equal, so two unset instances compare equal.
        return Objects.equals(latitude, other.latitude) && Objects.equals(longitude, other.longitude);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
