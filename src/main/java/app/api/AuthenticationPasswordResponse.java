/*
 * Holds a message with a required result code plus optional numbers, timestamps, a list of
 * PhoneVerificationType values and delivery channel details. readField decodes each tag into its
 * field, turning integer codes into enum constants through fromCode or an inline mapping. writeTo
 * reverses this: it writes the type ID first, then result, and skips any optional value left at
 * zero or null. appendFields renders every field through LogMasking, and toString uses it with the
 * default filter.
 */
package app.api;

import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import app.model.DeliveryChannelType;
import app.model.PhoneVerificationType;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

/**
 * AuthenticationPasswordResponse proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class AuthenticationPasswordResponse
             implements Message2 {

  /**
   * Type ID. Only result is required.
   */
  public static final int ID = 137;

  public AuthenticationResult result;

  public int codeLength;

  public long serverTime;

  public long sentAt;

  public long retryAt;

  public long callAt;

  /**
   * Stays null until the first tag-9 field is read. Each tag-9 field appends one element, so
   * repeated tags build the list in the order they arrive.
   */
  public ArrayList<PhoneVerificationType> obsoleteNextVerificationTypes = null;

  public DeliveryChannelType deliveryChannelType;

  public String deliveryChannelName;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    // Makes the same single required-field check as writeTo.
    return (result != null);
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    boolean _r = true;

    switch(fieldNumber) {

      case 2: {
        result = AuthenticationResult.fromCode(in.readInt());
        break;
      }
      case 4: {
        codeLength = in.readInt();
        break;
      }
      case 5: {
        serverTime = in.readLong();
        break;
      }
      case 6: {
        sentAt = in.readLong();
        break;
      }
      case 7: {
        retryAt = in.readLong();
        break;
      }
      case 8: {
        callAt = in.readLong();
        break;
      }
      case 9: {
        if (obsoleteNextVerificationTypes == null) {
          obsoleteNextVerificationTypes = new ArrayList<>();
        }
        // Codes 1, 2 and 3 select three PhoneVerificationType constants, and any other code
        // appends null. For example, reading codes 2 and 7 yields [SERVER_SMS, null].
        int code = in.readInt();
        obsoleteNextVerificationTypes.add(code != 1 ? code != 2 ? code != 3 ? null : PhoneVerificationType.SERVER_MISSED_CALL : PhoneVerificationType.SERVER_SMS
            : PhoneVerificationType.FIREBASE_SMS);
        break;
      }
      case 10: {
        deliveryChannelType = DeliveryChannelType.fromCode(in.readInt());
        break;
      }
      case 11: {
        deliveryChannelName = in.readString();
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
        && !AuthenticationPasswordResponse.class.equals(schema)) {
      throw new RuntimeException(AuthenticationPasswordResponse.class + " does not extends " + schema);
    }

    // The type ID goes out under tag 1 and result under tag 2. Tag 3 is neither read nor written
    // by this class.
    out.writeInt(1, ID);

    if (schema == null
        || AuthenticationPasswordResponse.class.equals(schema)) {

      // check required field(s)
      if (result == null) {
        // Only result can make this method throw; every later field is optional.
        throw new RequiredFieldException("AuthenticationPasswordResponse", "result");
      }

      out.writeEnum(2, result.code);
      // Numeric fields are written only when non-zero, so a zero is not sent. It reads back as the
      // default 0, which cannot be told apart from an absent field.
      if ((codeLength != 0)) {
        out.writeInt(4, codeLength);
      }

      if ((serverTime != 0l)) {
        out.writeLong(5, serverTime);
      }

      if ((sentAt != 0l)) {
        out.writeLong(6, sentAt);
      }

      if ((retryAt != 0l)) {
        out.writeLong(7, retryAt);
      }

      if ((callAt != 0l)) {
        out.writeLong(8, callAt);
      }

      // Null entries, such as those readField adds for unknown codes, are skipped. A list of
      // [SERVER_SMS, null] therefore writes a single tag-9 value.
      if (obsoleteNextVerificationTypes != null) {
        for (PhoneVerificationType e : obsoleteNextVerificationTypes) {
          if (e != null) {
            out.writeEnum(9, e.code);
          }
        }
      }
      if (deliveryChannelType != null) {
        out.writeEnum(10, deliveryChannelType.code);
      }

      if (deliveryChannelName != null) {
        out.writeString(11, deliveryChannelName);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("AuthenticationPasswordResponse" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    tfw.appendValue("result*", 2, LogMasking.maskValue(1, result));

    // codeLength goes through OptionalFieldWriter.appendInt, while the long timestamps below use
    // appendValue.
    OptionalFieldWriter.appendInt(codeLength, 1, tfw, 4, "codeLength");

    tfw.appendValue("serverTime", 5, LogMasking.maskValue(1, serverTime));

    tfw.appendValue("sentAt", 6, LogMasking.maskValue(1, sentAt));

    tfw.appendValue("retryAt", 7, LogMasking.maskValue(1, retryAt));

    tfw.appendValue("callAt", 8, LogMasking.maskValue(1, callAt));

    // The list is passed whole through LogMasking.hideStringList rather than masked element by
    // element.
    tfw.appendList("obsoleteNextVerificationTypes", LogMasking.hideStringList(obsoleteNextVerificationTypes), 9);

    tfw.appendValue("deliveryChannelType", 10, LogMasking.maskValue(1, deliveryChannelType));

    tfw.appendText(11, "deliveryChannelName", LogMasking.maskText(1, deliveryChannelName));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
