/*
 * Holds a message with a required identity type and identity string and an optional otp string.
 * readField maps the tag-2 integer to a ContactType inline and reads the two strings. writeTo
 * writes the type ID, then the enum code and identity, then otp only when it is present.
 * appendFields masks identity and otp at a different level argument from identityType.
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
import app.model.ContactType;
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * CheckAccountIdentityRequest proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class CheckAccountIdentityRequest
             implements Message2 {

  /**
   * Type ID. identityType and identity are required;
   * otp is optional.
   */
  public static final int ID = 176;

  public ContactType identityType;

  public String identity;

  public String otp;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    return ((identityType != null) && (identity != null));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    boolean _r = true;

    switch(fieldNumber) {

      case 2: {
        // Code 1 gives PHONE and 2 gives EMAIL. Any other value sets identityType to null, so an
        // unknown code leaves isInitialized false even though the tag was read.
        int code = in.readInt();
        identityType = code != 1 ? code != 2 ? null : ContactType.EMAIL : ContactType.PHONE;
        break;
      }
      case 3: {
        identity = in.readString();
        break;
      }
      case 4: {
        otp = in.readString();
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
        && !CheckAccountIdentityRequest.class.equals(schema)) {
      throw new RuntimeException(CheckAccountIdentityRequest.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || CheckAccountIdentityRequest.class.equals(schema)) {

      // check required field(s)
      if (identityType == null) {
        // identityType is checked before identity, so when both are null the exception names
        // identityType.
        throw new RequiredFieldException("CheckAccountIdentityRequest", "identityType");
      }

      // Only the enum's code is written. readField maps back just the codes 1 and 2, so any other
      // code would read back as null.
      out.writeEnum(2, identityType.code);
      if (identity == null) {
        throw new RequiredFieldException("CheckAccountIdentityRequest", "identity");
      }

      out.writeString(3, identity);
      // A null otp skips tag 4, but an empty string is still written.
      if (otp != null) {
        out.writeString(4, otp);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("CheckAccountIdentityRequest" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    tfw.appendValue("identityType*", 2, LogMasking.maskValue(1, identityType));

    // identity and otp pass level 2 to maskText, while identityType passes 1 to maskValue.
    tfw.appendText(3, "identity*", LogMasking.maskText(2, identity));

    tfw.appendText(4, "otp", LogMasking.maskText(2, otp));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
