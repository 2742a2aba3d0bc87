/*
 * Holds a message with a required company EntityId and timestamp plus an optional integer
 * resolution. readField stores tag 2 as a nested message and tags 3 and 4 as numbers. writeTo
 * writes the type ID, companyId, timestamp, and resolution only when it is non-zero. appendFields
 * masks each value for logs.
 */
package app.api;

import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

/**
 * HeatmapRequest proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class HeatmapRequest
             implements Message2 {

  /**
   * Type ID. companyId and timestamp are required; resolution is
   * optional.
   */
  public static final int ID = 903;

  public EntityId companyId;

  /**
   * Boxed Long, so null means missing; isInitialized and writeTo test for it.
   */
  public Long timestamp;

  /**
   * Primitive: zero is the default and is treated as absent by writeTo.
   */
  public int resolution;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    return ((companyId != null) && (timestamp != null));
  }

  /**
   * Declares ProtoReadException rather than IOException, so the reader calls in this method can
   * throw nothing broader.
   */
  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws ProtoReadException {

    boolean _r = true;

    switch(fieldNumber) {

      case 2: {
        // The cast assumes the tag-2 nested message is an EntityId; any other type throws
        // ClassCastException.
        companyId = (EntityId) in.readMessage(ctx);
        break;
      }
      case 3: {
        timestamp = in.readLong();
        break;
      }
      case 4: {
        resolution = in.readInt();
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
        && !HeatmapRequest.class.equals(schema)) {
      throw new RuntimeException(HeatmapRequest.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || HeatmapRequest.class.equals(schema)) {

      // check required field(s)
      if (companyId == null) {
        // companyId is checked and written before timestamp is checked, so a null timestamp throws
        // after tag 2 is already written.
        throw new RequiredFieldException("HeatmapRequest", "companyId");
      }

      out.writeMessage(2, acceptChunkedWriter, acceptChunkedWriter ? EntityId.class : null, companyId);
      if (timestamp == null) {
        throw new RequiredFieldException("HeatmapRequest", "timestamp");
      }

      out.writeLong(3, timestamp);
      // A resolution of 0 is not sent and reads back as the default 0 anyway.
      if ((resolution != 0)) {
        out.writeInt(4, resolution);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("HeatmapRequest" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    tfw.appendMessage(2, "companyId*", LogMasking.maskRecord(companyId, 1));

    tfw.appendValue("timestamp*", 3, LogMasking.maskValue(1, timestamp));

    // Unlike timestamp, resolution is appended through OptionalFieldWriter.appendInt.
    OptionalFieldWriter.appendInt(resolution, 1, tfw, 4, "resolution");

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
