/*
 * Wire message with id 2188 that reports whether an order cost request succeeded and can carry the
 * cost amount that awaits customer approval. A reader feeds fields one at a time into mergeFrom,
 * and isInitialized then says whether the required success flag arrived. writeTo emits the id
 * followed by the fields and refuses to write when success is missing. appendFields builds the log
 * text that toString returns, passing each value through LogMasking first.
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

public final class OrderCostForCustomerApprovalResponse implements Message2 {
   public Boolean success;
   public Amount costForCustomerApproval;

   @Override
   public int getId() {
      return 2188;
   }

   @Override
   public boolean isInitialized() {
      // Only success is required; costForCustomerApproval may stay null and the message still
      // counts as complete.
      return this.success != null;
   }

   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws ProtoReadException {
      switch (field) {
         case 1:
            this.success = reader.readBool();
            return true;
         case 2:
            // The nested Amount is decoded through the registry passed in; any field number other
            // than 1 or 2 returns false so the caller can deal with it.
            this.costForCustomerApproval = (Amount)reader.readMessage(registry);
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = OrderCostForCustomerApprovalResponse.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         throw new RuntimeException(StringUtil.concat(String.valueOf(selfClass), " does not extends ", String.valueOf(clazz)));
      } else {
         // The message id is written before any field.
         writer.writeInt(1, 2188);
         // A target of this exact class is treated like no target.
         Class target = clazz;
         if (clazz != null && clazz.equals(selfClass)) {
            target = null;
         }

         // Only a null target or this exact class reaches this branch, so target is always null
         // here and the fields are always written.
         if (target == null) {
            Boolean successValue = this.success;
            if (successValue == null) {
               throw new RequiredFieldException("OrderCostForCustomerApprovalResponse", "success");
            }

            writer.writeBool(1, successValue);
            Amount cost = this.costForCustomerApproval;
            if (cost != null) {
               Class costClass;
               // When typed, Amount.class is passed along with the nested message; otherwise null
               // is passed.
               if (typed) {
                  costClass = Amount.class;
               } else {
                  costClass = null;
               }

               writer.writeMessage(2, typed, costClass, cost);
            }
         }

      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("OrderCostForCustomerApprovalResponse{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         TextFieldWriter fields = new TextFieldWriter(out, filter);
         // The asterisk marks the one field that isInitialized requires.
         fields.appendValueField("success*", 1, LogMasking.maskValue(1, this.success));
         fields.appendMessageField(2, "costForCustomerApproval", LogMasking.hideMessage(this.costForCustomerApproval));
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
