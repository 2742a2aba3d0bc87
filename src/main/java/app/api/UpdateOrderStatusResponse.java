/*
 * Wire message with id 604 that answers an order status update. It holds a required success flag,
 * a flag saying whether the cancellation fee must be confirmed, and the fee amount. mergeFrom
 * reads tags 2, 3 and 4 into these fields and returns false for any other tag. writeTo writes the
 * id, throws if success is null, and writes the confirm flag only when true and the fee only when
 * present. appendFields logs success with masking, the flag through OptionalFieldWriter and the
 * fee through LogMasking.hideMessage.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.Amount;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class UpdateOrderStatusResponse implements Message2 {
   public Boolean success;
   /**
    * false is the default and is never written, so a missing tag 3 reads as false.
    */
   public boolean cancellationFeeConfirmRequired;
   public Amount cancellationFee;

   @Override
   public int getId() {
      return 604;
   }

   @Override
   public boolean isInitialized() {
      // Only success is required.
      return this.success != null;
   }

   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws ProtoReadException {
      // Each known tag stores its value and falls through to the shared return true; any other tag
      // returns false before anything is read.
      if (field != 2) {
         if (field != 3) {
            if (field != 4) {
               return false;
            }

            this.cancellationFee = (Amount)reader.readMessage(registry);
         } else {
            this.cancellationFeeConfirmRequired = reader.readBool();
         }
      } else {
         this.success = reader.readBool();
      }

      return true;
   }

   @Override
   public void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = UpdateOrderStatusResponse.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         throw new RuntimeException(StringUtil.concat(String.valueOf(selfClass), " does not extends ", String.valueOf(clazz)));
      } else {
         // Id 604 comes first, ahead of tag 2.
         writer.writeInt(1, 604);
         // A target of this exact class is treated like no target.
         Class target = clazz;
         if (clazz != null && clazz.equals(selfClass)) {
            target = null;
         }

         // clazz is null or this class here, so target is always null.
         if (target == null) {
            Boolean successValue = this.success;
            if (successValue == null) {
               throw new RequiredFieldException("UpdateOrderStatusResponse", "success");
            }

            writer.writeBool(2, successValue);
            if (this.cancellationFeeConfirmRequired) {
               writer.writeBool(3, true);
            }

            Amount fee = this.cancellationFee;
            if (fee != null) {
               Class feeClass;
               // typed decides whether Amount.class goes along with the nested fee.
               if (typed) {
                  feeClass = Amount.class;
               } else {
                  feeClass = null;
               }

               writer.writeMessage(4, typed, feeClass, fee);
            }
         }

      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("UpdateOrderStatusResponse{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         TextFieldWriter fields = new TextFieldWriter(out, filter);
         // success carries the asterisk because isInitialized requires it.
         fields.appendValueField("success*", 2, LogMasking.maskValue(1, this.success));
         OptionalFieldWriter.appendBoolField(this.cancellationFeeConfirmRequired, 1, fields, 3, "cancellationFeeConfirmRequired");
         fields.appendMessageField(4, "cancellationFee", LogMasking.hideMessage(this.cancellationFee));
         out.append("}");
      }
   }

   @Override
   public final String toString() {
      TextWriter out = new TextWriter();
      this.appendFields(out, FieldFilter.DEFAULT);
      return out.toString();
   }
}
