/*
 * A saved place with a required waypoint and timestamp, plus an optional favourite kind given
 * either as an enum or as free text. mergeFrom turns the favourite code 1 or 2 into HOME or WORK.
 * writeTo emits the header and tags 2 to 5, throwing on a missing required field. appendFields
 * renders the masked log text that toString returns.
 */
package app.api;

import app.buffer.ByteBufWrap;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Waypoint;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class RecentPlace implements Message2 {
    public Waypoint waypoint;
    public FavouriteType favouriteType;
    public String customFavouriteType;
    /**
     * Boxed, so null means no timestamp was read, a state that both isInitialized and writeTo
     * reject.
     */
    public Long timestamp;

    @Override
    public final int getId() {
        return 314;
    }

    @Override
    public final boolean isInitialized() {
        if ((this.waypoint == null)) {
            return false;
        }
        if ((this.timestamp == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) throws IOException {
        switch(tag) {
            case 2:
                this.waypoint = ((Waypoint)in.readMessage(hbb));
                break;
            case 3:
                // For example, code 2 sets WORK, while code 7 sets null and so replaces any
                // favourite read from an earlier tag 3.
                int code = in.readInt();
                FavouriteType value;
                // Unknown codes leave the type unset
                    if (code == 1) {
                        value = FavouriteType.HOME;
                    } else if (code == 2) {
                        value = FavouriteType.WORK;
                    } else {
                        value = null;
                    }
                this.favouriteType = value;
                break;
            case 4:
                this.customFavouriteType = in.readString();
                break;
            case 5:
                this.timestamp = in.readLong();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(RecentPlace.class)))) {
            throw new RuntimeException(StringUtil.concat(
                        String.valueOf(RecentPlace.class), 
                        " does not extends ", 
                        String.valueOf(base)));
        }
        out.writeHeader(1, 314);
        Object _base = base;
        if (((((_base != null) && _base.equals(RecentPlace.class))))) {
            _base = null;
        }
        if (_base == null) {
            final Waypoint waypoint$ = this.waypoint;
            if ((waypoint$ == null)) {
                throw new RequiredFieldException("RecentPlace", "waypoint");
            }
            out.writeMessageField(2, full, full ? Waypoint.class : null, waypoint$);
            final FavouriteType favouriteType$ = this.favouriteType;
            if ((favouriteType$ != null)) {
                // The enum's value field is what goes on the wire; mergeFrom reads that number
                // back through the 1 and 2 mapping.
                out.writeInt(3, favouriteType$.value);
            }
            final String customFavouriteType$ = this.customFavouriteType;
            if ((customFavouriteType$ != null)) {
                out.writeString(4, customFavouriteType$);
            }
            final Long timestamp$ = this.timestamp;
            // timestamp is checked last, after waypoint and the optional tags 3 and 4 have already
            // been written to out.
            if ((timestamp$ == null)) {
                throw new RequiredFieldException("RecentPlace", "timestamp");
            }
            out.writeLong(5, timestamp$);
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("RecentPlace{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // The waypoint goes through hideMessage, while the scalar fields go through maskValue and
        // maskText.
        fields.writeField(2, "waypoint*", LogMasking.hideMessage(this.waypoint));
        fields.writeNamedField("favouriteType", 3, LogMasking.maskValue(1, this.favouriteType));
        fields.writeStringField(4, "customFavouriteType", LogMasking.maskText(1, this.customFavouriteType));
        fields.writeNamedField("timestamp*", 5, LogMasking.maskValue(1, this.timestamp));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
