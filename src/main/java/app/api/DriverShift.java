/*
 * Holds a message with a required timestamp, an optional status, two long counters and three
 * optional strings. readField stores each tag in its field. writeTo writes the type ID, then
 * lastUpdateTime, then each optional field only when it differs from null or zero. lastUpdateTime
 * is a boxed Long, so null can mean missing; availableForJob and busy are primitives, so zero
 * stands for absent. appendFields masks every value for logs.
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
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * DriverShift proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class DriverShift
             implements Message2 {

  /**
   * Type ID. Only lastUpdateTime is required.
   */
  public static final int ID = 955;

  /**
   * Boxed so that null can mark the field missing; isInitialized and writeTo test for null, and 0
   * is a valid value that is present.
   */
  public Long lastUpdateTime;

  public LastUpdateStatus lastUpdateStatus;

  /**
   * Primitive: zero is both the default and the value writeTo skips, so a zero read from input is
   * not written back.
   */
  public long availableForJob;

  public long busy;

  public String version;

  public String deviceModel;

  /**
   * Kept as a string both when read and when written.
   */
  public String osSdkInt;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    // Only lastUpdateTime is checked; every other field may be absent.
    return ((((lastUpdateTime != null))));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    boolean _r = true;

    switch(fieldNumber) {

      case 2: {
        lastUpdateTime = in.readLong();
        break;
      }
      case 3: {
        // fromCode turns the integer into a LastUpdateStatus; when that yields null, writeTo omits
        // tag 3.
        lastUpdateStatus = LastUpdateStatus.fromCode(in.readInt());
        break;
      }
      case 4: {
        availableForJob = in.readLong();
        break;
      }
      case 5: {
        busy = in.readLong();
        break;
      }
      case 6: {
        version = in.readString();
        break;
      }
      case 7: {
        deviceModel = in.readString();
        break;
      }
      case 8: {
        osSdkInt = in.readString();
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
        && !DriverShift.class.equals(schema)) {
      throw new RuntimeException(DriverShift.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || DriverShift.class.equals(schema)) {

      // check required field(s)
      if (lastUpdateTime == null) {
        throw new RequiredFieldException("DriverShift", "lastUpdateTime");
      }

      // Unboxes lastUpdateTime; the null check just above prevents a NullPointerException here.
      out.writeLong(2, lastUpdateTime);
      if (lastUpdateStatus != null) {
        out.writeEnum(3, lastUpdateStatus.code);
      }

      // A zero counter is skipped, so busy = 0 produces no tag 5.
      if ((availableForJob != 0l)) {
        out.writeLong(4, availableForJob);
      }

      if ((busy != 0l)) {
        out.writeLong(5, busy);
      }

      // The strings are skipped only when null; an empty version is still written.
      if (version != null) {
        out.writeString(6, version);
      }

      if (deviceModel != null) {
        out.writeString(7, deviceModel);
      }

      if (osSdkInt != null) {
        out.writeString(8, osSdkInt);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("DriverShift" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    tfw.appendValue("lastUpdateTime*", 2, LogMasking.maskValue(1, lastUpdateTime));

    tfw.appendValue("lastUpdateStatus", 3, LogMasking.maskValue(1, lastUpdateStatus));

    tfw.appendValue("availableForJob", 4, LogMasking.maskValue(1, availableForJob));

    tfw.appendValue("busy", 5, LogMasking.maskValue(1, busy));

    tfw.appendText(6, "version", LogMasking.maskText(1, version));

    tfw.appendText(7, "deviceModel", LogMasking.maskText(1, deviceModel));

    tfw.appendText(8, "osSdkInt", LogMasking.maskText(1, osSdkInt));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
