/*
 * Reports whether an order passenger update succeeded, as message 306 with one required boolean
 * under tag 2. writeTo throws RequiredFieldException when success is unset, and isInitialized
 * checks the same condition. appendFields renders the value for logs after passing it through
 * LogMasking.
 */
package app.api;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldRule;
import java.io.IOException;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

/**
 * Response to an order passenger update
 */
public final class UpdateOrderPassengerResponse implements Message2 {
  
  /**
   * Boxed so that false differs from unset: unlike a primitive flag, false is still written to the
   * output.
   */
  public Boolean success;

  @Override
  public final int getId() {
    return 306;
  }

  @Override
  public final boolean isInitialized() {
    return success != null;
  }

  @Override
  public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase ctx, int tag) throws ProtoReadException {
    if (tag == 2) {
      success = reader.readBool();
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void writeTo(AnimatedViewHolder output, boolean isRpc, Class relativeClass) throws IOException {
    if (relativeClass != null && !relativeClass.equals(UpdateOrderPassengerResponse.class)) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateOrderPassengerResponse.class), " does not extends ", String.valueOf(relativeClass)));
    }
    Class messageClass = (relativeClass != null && relativeClass.equals(UpdateOrderPassengerResponse.class)) ? null : relativeClass;
    
    output.writeInt(1, 306);
    
    if (messageClass == null) {
      Boolean isSuccess = success;
      if (isSuccess != null) {
        // For example, success=false writes tag 2 with false, while success=null throws after tag
        // 1 is already out.
        output.writeBool(2, isSuccess);
      }
      else {
        throw new RequiredFieldException("UpdateOrderPassengerResponse", "success");
      }
    }
  }

  @Override
  public final void appendFields(TextWriter w, FieldFilter filter) {
    w.append("UpdateOrderPassengerResponse{");
    if (filter.isCollapsed()) {
      w.append("..}");
      return;
    }
    Object maskedValue = LogMasking.maskValue(1, success);
    FieldRule fieldSet = filter.forField(2);
    // A hidden rule omits the field entirely. There is no separate null branch, so an unset
    // success goes to appendValue like any other value.
    if (!fieldSet.isHidden()) {
      // appendName receives the starred name and the separator, and a true result prints the {..}
      // placeholder instead of the value.
      if (OptionalFieldWriter.appendName(w.builder, "success*", w, "=", fieldSet)) {
        w.append("{..}");
      }
      else {
        w.appendValue(maskedValue);
      }
    }
    w.append("}");
  }

  @Override
  public final String toString() {
    TextWriter tmp = new TextWriter();
    appendFields(tmp, FieldFilter.DEFAULT);
    return tmp.toString();
  }
}
