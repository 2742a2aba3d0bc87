/*
 * Carries an auth permit id (tag 1) and a session id (tag 2), both optional EntityId messages, and
 * converts them to and from the tagged binary form. readField fills one of them per call. writeTo
 * writes message id 143 and then each non-null id in tag order. appendFields prints both ids
 * through maskRecord. Neither field is required, so hasRequiredFields always returns true, and a
 * request with neither id still writes successfully.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class LogoutRequest implements Message2 {
  public EntityId authPermitId;

  public EntityId sessionId;

  @Override
  public final int getId() {
    return 143;
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int field) {
    // Numbers other than 1 and 2 return false. A repeated tag replaces the earlier id.
    if (field != 1) {
      if (field != 2) {
        return false;
      } else {
        this.sessionId = (EntityId)in.readMessage(unknownFields);
        return true;
      }
    } else {
      this.authPermitId = (EntityId)in.readMessage(unknownFields);
      return true;
    }
  }

  @Override
  public final void writeTo(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    // Only null or this class is accepted; anything else throws before any output.
    boolean classCheck = excludeClass != null && !excludeClass.equals(LogoutRequest.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(LogoutRequest.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(LogoutRequest.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        EntityId id = this.authPermitId;
        if (id != null) {
          // excludeClass is reused as the per-field class: the declared EntityId type with
          // addDiscriminator, and null without it.
          if (!addDiscriminator) {
            excludeClass = null;
          } else {
            excludeClass = EntityId.class;
          }

          out.writeMessage(1, addDiscriminator, excludeClass, id);
        }

        id = this.sessionId;
        if (id != null) {
          if (!addDiscriminator) {
            excludeClass = null;
          } else {
            excludeClass = EntityId.class;
          }

          out.writeMessage(2, addDiscriminator, excludeClass, id);
        }

      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("LogoutRequest{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      TextFieldWriter textFieldWriter = new TextFieldWriter(stringBuilder, fieldFilter);
      // The two ids go through maskRecord with different second arguments.
      textFieldWriter.appendMessage(1, "authPermitId", LogMasking.maskRecord(this.authPermitId, 2));
      textFieldWriter.appendMessage(2, "sessionId", LogMasking.maskRecord(this.sessionId, 1));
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
