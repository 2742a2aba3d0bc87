/*
 * Holds a single required link string under tag 2 and moves it between the object and the tagged
 * binary form. hasRequiredFields and writeFields both depend on link being set: the first returns
 * false without it, and the second throws RequiredFieldException after writing message id 1076.
 * appendFields marks the field with * and prints it through maskText.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class GenerateFollowLinkResponse implements Message2 {
  public String link;

  @Override
  public final int getId() {
    return 1076;
  }

  @Override
  public final boolean hasRequiredFields() {
    // Returns true only when link is non-null. For example, it returns false for a freshly built
    // instance.
    boolean hasLink = false;
    if (this.link != null) {
      hasLink = true;
    }

    return hasLink;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int n) throws IOException {
    // Field numbers other than 2 are not handled.
    if (n != 2) {
      return false;
    }
    this.link = (in.readString());
    return true;
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    boolean classCheck = excludeClass != null && !excludeClass.equals(GenerateFollowLinkResponse.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(GenerateFollowLinkResponse.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(GenerateFollowLinkResponse.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        String linkValue = this.link;
        if (linkValue != null) {
          out.writeString(2, linkValue);
        } else {
          // By this point the message id has already been written to out.
          throw new RequiredFieldException("GenerateFollowLinkResponse", "link");
        }
      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("GenerateFollowLinkResponse{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      (new TextFieldWriter(stringBuilder, fieldFilter)).appendText(2, "link*", LogMasking.maskText(1, this.link));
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
