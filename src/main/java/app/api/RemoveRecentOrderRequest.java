/*
 * Carries the id of a recent order to remove, as message 285 with a single required field under
 * tag 2. isInitialized, writeTo and appendFields all treat orderId as mandatory. writeTo refuses
 * to serialize without it, and the log text marks its name with an asterisk.
 */
package app.api;

import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldRule;
import java.io.IOException;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

/**
 * Removes a recent order
 */
public final class RemoveRecentOrderRequest implements Message2 {
  
  public EntityId orderId;

  @Override
  public final int getId() {
    return 285;
  }

  @Override
  public final boolean isInitialized() {
    return orderId != null;
  }

  @Override
  public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase ctx, int tag) {
    // Tag 2 is the only one consumed; tag 1 holds the message id, which writeTo writes first.
    if (tag == 2) {
      orderId = (EntityId) reader.readMessage(ctx);
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void writeTo(AnimatedViewHolder output, boolean isRpc, Class relativeClass) throws IOException {
    if (relativeClass != null && !relativeClass.equals(RemoveRecentOrderRequest.class)) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(RemoveRecentOrderRequest.class), " does not extends ", String.valueOf(relativeClass)));
    }
    Class messageClass = (relativeClass != null && relativeClass.equals(RemoveRecentOrderRequest.class)) ? null : relativeClass;
    
    output.writeInt(1, 285);
    
    if (messageClass  == null) {
      EntityId id = orderId;
      if (id != null) {
        output.writeMessage(2, isRpc, isRpc ? EntityId.class : null, id);
      }
      else {
        // A missing orderId throws after tag 1 has already been written, so the output may hold a
        // partial message.
        throw new RequiredFieldException("RemoveRecentOrderRequest", "orderId");
      }
    }
  }

  @Override
  public final void appendFields(TextWriter w, FieldFilter filter) {
    w.append("RemoveRecentOrderRequest{");
    if (filter.isCollapsed()) {
      w.append("..}");
      return;
    }
    // The record passes through LogMasking first, and a null result is treated like an absent
    // field.
    Message2 secondMessage = LogMasking.maskRecord(orderId, 1);
    FieldRule secondField = filter.forField(2);
    // The field prints only when the filter does not hide tag 2 and either a value exists or the
    // filter asks to show nulls. A collapsed rule prints {..} instead of the nested fields.
    if (!secondField.isHidden() && (secondMessage != null || secondField.showsNull())) {
      w.builder.append("orderId*");
      w.append("=");
      if (secondMessage != null) {
        if (secondField.isCollapsed()) {
          w.append("{..}");
        }
        else {
          OptionalFieldWriter.appendNested(secondMessage, secondField, w);
        }
      }
      else {
        w.append("null");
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
