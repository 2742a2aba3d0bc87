/*
 * Wraps one optional url string and moves it between the object and the tagged binary form.
 * readField accepts only field 1. writeTo writes the message id 1517 and then the url if it is
 * set, and appendFields prints the url through LogMasking.maskText. No field is required, so
 * hasRequiredFields always returns true.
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

public final class CustomIntegration implements Message2 {
  public String url;

  @Override
  public final int getId() {
    return 1517;
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int n) throws IOException {
    if (n != 1) {
      // Any other field number is reported as unhandled.
      return false;
    }
    this.url = (in.readString());
    return true;
  }

  @Override
  public final void writeTo(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    // Any excludeClass other than null or this class is rejected with a RuntimeException before
    // output starts.
    boolean classCheck = excludeClass != null && !excludeClass.equals(CustomIntegration.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(CustomIntegration.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(CustomIntegration.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        String urlValue = this.url;
        // A null url is left out. Nothing is thrown because the message has no required field.
        if (urlValue != null) {
          out.writeString(1, urlValue);
        }

      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("CustomIntegration{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      new TextFieldWriter(stringBuilder, fieldFilter).appendText(1, "url", LogMasking.maskText(1, this.url));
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
