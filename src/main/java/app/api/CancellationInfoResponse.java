/*
 * Carries the reasons a cancellation may use, its fee and whether a warning was shown, and
 * converts them to and from the tagged binary form. readField fills one member per call and
 * decodes each tag-2 integer through CancellationReason.fromCode into a list created on first use.
 * writeFields writes the message id and then the present fields in tag order, and appendFields
 * gives a masked text view. No field is required, so hasRequiredFields always returns true.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class CancellationInfoResponse implements Message2 {
  /**
   * Tag 2, repeated enum. Stays null when no reason has been read.
   */
  public ArrayList allowedReasons;

  public Amount cancellationFee;

  /**
   * Tag 4. Reads as false both when it is absent and when it was sent as false, because the writer
   * omits it unless it is true.
   */
  public boolean cancellationWarningHappened;

  @Override
  public final int getId() {
    return 915;
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int field) throws ProtoReadException {
    // Field numbers other than 2, 3 and 4 return false and leave the object unchanged.
    if (field != 2) {
      if (field != 3) {
        if (field != 4) {
          return false;
        } else {
          this.cancellationWarningHappened = in.readBool();
        }
      } else {
        this.cancellationFee = (Amount)in.readMessage(unknownFields);
      }
    } else {
      if (this.allowedReasons == null) {
        this.allowedReasons = new ArrayList();
      }

      ArrayList reasons = this.allowedReasons;
      // Returns the result of ArrayList.add, which is always true, so the field counts as handled.
      return reasons.add(CancellationReason.fromCode(in.readInt()));
    }

    return true;
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    boolean classCheck = excludeClass != null && !excludeClass.equals(CancellationInfoResponse.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(CancellationInfoResponse.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      // The message id 915 goes out first under tag 1.
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(CancellationInfoResponse.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        ArrayList reasons = this.allowedReasons;
        if (reasons != null) {
          Iterator reasonIterator = reasons.iterator();

          while (reasonIterator.hasNext()) {
            CancellationReason reason = (CancellationReason)reasonIterator.next();
            // Null entries in the list are skipped, so they never appear on the wire.
            if (reason != null) {
              out.writeSignedInt(2, reason.code);
            }
          }
        }

        Amount fee = this.cancellationFee;
        if (fee != null) {
          Class feeClass;
          if (addDiscriminator) {
            feeClass = Amount.class;
          } else {
            feeClass = null;
          }

          out.writeMessage(3, addDiscriminator, feeClass, fee);
        }

        boolean warningHappened = this.cancellationWarningHappened;
        // false is the default value and is not written at all.
        if (warningHappened) {
          out.writeBool(4, warningHappened);
        }
      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("CancellationInfoResponse{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      TextFieldWriter textFieldWriter = new TextFieldWriter(stringBuilder, fieldFilter);
      textFieldWriter.appendValueList("allowedReasons", LogMasking.hideStringList(this.allowedReasons), 2);
      textFieldWriter.appendMessage(3, "cancellationFee", LogMasking.hideMessage(this.cancellationFee));
      OptionalFieldWriter.appendBool(this.cancellationWarningHappened, 1, textFieldWriter, 4, "cancellationWarningHappened");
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
