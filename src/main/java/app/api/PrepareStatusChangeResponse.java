/*
 * Response message 2473 carries one optional string, statusChangeMessage, which is read from and
 * written to field 1. writeTo first checks the type argument and throws for any class other than
 * this one. It then writes the message id and, when the string is non-null, the string.
 * appendFields and toString render the string for logging, and isInitialized returns true.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class PrepareStatusChangeResponse implements Message2 {

  public static final int MESSAGE_ID = 2473;

  /**
   * Null until field 1 is read; a null value is left out when writing.
   */
  public String statusChangeMessage;

  public PrepareStatusChangeResponse() {
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public boolean readField(ProtoReader reader, ExpandableViewBase extensions, int number)
          throws IOException {
    switch (number) {
    case 1:
      statusChangeMessage = reader.readString();
      return true;
    default:
      return false;
    }
  }

  @Override
  public int getId() {
    return MESSAGE_ID;
  }

  @Override
  public void writeTo(AnimatedViewHolder writer, boolean grpc, Class type)
          throws IOException {
    if ((type != null) && !type.equals(PrepareStatusChangeResponse.class)) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(PrepareStatusChangeResponse.class),
              " does not extends ", String.valueOf(type)));
    }
    writer.writeMessageId(1, MESSAGE_ID);
    // After the check above, type is either null or this class, so this line always leaves it null
    // and the field write below always runs.
    if ((type != null) && type.equals(PrepareStatusChangeResponse.class)) type = null;
    if (type == null) {
      if (statusChangeMessage != null) {
        writer.writeString(1, statusChangeMessage);
      }
    }
  }

  @Override
  public void appendFields(TextWriter textWriter, FieldFilter filter) {
    textWriter.write("PrepareStatusChangeResponse{");
    if (filter.isFiltered()) {
      textWriter.write("..}");
      return;
    }
    TextFieldWriter writer = new TextFieldWriter(textWriter, filter);
    // The string passes through LogMasking.maskText before it reaches the log writer.
    writer.writeStringField(1, "statusChangeMessage", LogMasking.maskText(1, statusChangeMessage));
    textWriter.write("}");
  }

  @Override
  public String toString() {
    TextWriter textWriter = new TextWriter();
    appendFields(textWriter, FieldFilter.DEFAULT);
    return textWriter.toString();
  }
}
