/*
 * Carries a vehicle plate and a phone number, both optional strings, and converts them to and from
 * the tagged binary form. readField maps tag 2 to the plate and tag 3 to the phone number.
 * writeFields writes message id 412 and then each non-null string in that order. appendFields
 * shows both strings through maskText.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class DriverLookupRequest implements Message2 {
  public String vehiclePlate;

  public String phoneNumber;

  @Override
  public final int getId() {
    return 412;
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int n) throws IOException {
    // Any number other than 2 or 3 returns false. A repeated tag overwrites the earlier value.
    if (n != 2) {
      if (n != 3) {
        return false;
      }
      this.phoneNumber = (in.readString());
      return true;
    }
    this.vehiclePlate = (in.readString());
    return true;
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    boolean classCheck = excludeClass != null && !excludeClass.equals(DriverLookupRequest.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(DriverLookupRequest.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(DriverLookupRequest.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        // One local is reused for both strings, and each string is written only when it is
        // non-null.
        String value = this.vehiclePlate;
        if (value != null) {
          out.writeString(2, value);
        }

        value = this.phoneNumber;
        if (value != null) {
          out.writeString(3, value);
        }

      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("DriverLookupRequest{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      TextFieldWriter textFieldWriter = new TextFieldWriter(stringBuilder, fieldFilter);
      // Both strings pass through maskText with the same argument before being printed.
      textFieldWriter.appendText(2, "vehiclePlate", LogMasking.maskText(2, this.vehiclePlate));
      textFieldWriter.appendText(3, "phoneNumber", LogMasking.maskText(2, this.phoneNumber));
      stringBuilder.append("}");
    }
  }

  @Override
  public final String toString() {
    TextWriter stringBuilder = new TextWriter();
    appendFields(stringBuilder, FieldFilter.DEFAULT);
    return stringBuilder.toString();
  }
}
