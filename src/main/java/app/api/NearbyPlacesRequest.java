/*
 * Holds a message with a required AccountKey point, an optional double radius and an optional
 * locale string. readField stores each tag in its field. writeTo writes the type ID, then point as
 * a nested message, then radius and locale only when they are set. In the log text the point is
 * hidden whole through LogMasking.hideMessage, while the other two are masked.
 */
package app.api;

import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.AccountKey;
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * NearbyPlacesRequest proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class NearbyPlacesRequest
             implements Message2 {

  /**
   * Type ID. Only point is required.
   */
  public static final int ID = 680;

  public AccountKey point;

  /**
   * Zero means absent in writeTo. -0.0 compares equal to 0d and is skipped too, while NaN is not
   * equal to 0d and is written.
   */
  public double radius;

  public String locale;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    return ((((point != null))));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    boolean _r = true;

    switch(fieldNumber) {

      case 2: {
        // The cast assumes the tag-2 nested message is an AccountKey; any other type throws
        // ClassCastException.
        point = (AccountKey) in.readMessage(ctx);
        break;
      }
      case 3: {
        radius = in.readDouble();
        break;
      }
      case 4: {
        locale = in.readString();
        break;
      }
      default: {
        _r = false;
      }

    }

    return _r;
  }

  @Override
  public final void writeTo(final AnimatedViewHolder out,
                            final boolean acceptChunkedWriter,
                            final Class schema)
                throws IOException {

    // check last known version
    if (schema != null
        && !NearbyPlacesRequest.class.equals(schema)) {
      throw new RuntimeException(NearbyPlacesRequest.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || NearbyPlacesRequest.class.equals(schema)) {

      // check required field(s)
      if (point == null) {
        throw new RequiredFieldException("NearbyPlacesRequest", "point");
      }

      // When acceptChunkedWriter is true, AccountKey.class is passed as the nested schema;
      // otherwise null is passed.
      out.writeMessage(2, acceptChunkedWriter, acceptChunkedWriter ? AccountKey.class : null, point);
      if ((radius != 0d)) {
        out.writeDouble(3, radius);
      }

      // Only a null locale is skipped; an empty string is still written.
      if (locale != null) {
        out.writeString(4, locale);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("NearbyPlacesRequest" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    // point is passed to hideMessage rather than to a masking call with a level.
    tfw.appendMessage(2, "point*", LogMasking.hideMessage(point));

    tfw.appendValue("radius", 3, LogMasking.maskValue(1, radius));

    tfw.appendText(4, "locale", LogMasking.maskText(1, locale));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
