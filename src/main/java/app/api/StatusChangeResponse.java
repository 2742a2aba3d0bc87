/*
 * Message reporting whether a status change succeeded, with an optional restriction reason.
 * mergeFrom reads field 2 as a Boolean and field 3 as an int code mapped through a switch. writeTo
 * emits the type id, then success, which is required, and reason when set. appendFields renders
 * both fields with masking.
 */
package app.api;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

public final class StatusChangeResponse implements Message2 {
   public static final int TYPE_ID = 417;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   public Boolean success;
   
   public OrderRestrictionReason reason;
   
   @Override
   public final boolean isInitialized() {
      // Only success is required; reason may stay null.
      return success != null;
   }
   
   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
      throws ProtoException
   {      
      switch(fieldId)
      {
         case 2:
         {
            success = reader.readBoolean();
            break;
         }
         case 3:
         {
            // Codes 0 and 1 are the only known ones. Any other code sets reason to null and clears
            // a reason read earlier, so a message read with code 5 is written back without field
            // 3.
            switch (reader.readInt())
            {
               case 0: {reason = OrderRestrictionReason.NOT_ENOUGH_CREDIT;break;}
               case 1: {reason = OrderRestrictionReason.ELIGIBILITY_RESTRICTION;break;}
               default:
                  reason = null;
            }
            break;
         }
         default:
            return false;
      }
      return true;
   }
   
   @Override
   public final void writeTo(
         AnimatedViewHolder output,
         boolean forceDuplicates,
         Class<?> asClass)
      throws IOException
   {
      if (asClass != null
            && !asClass
                  .equals(StatusChangeResponse.class))
      {
         throw new RuntimeException(StatusChangeResponse.class + " does not extends " + asClass);
      }
      
      output.writeInt(1, TYPE_ID);
   
      if (asClass != null && asClass
            .equals(StatusChangeResponse.class))
         {
            asClass = null;
         }
      
      
      if (asClass == null)
      {
         // A null success throws after the type id has already been written.
         if (success == null)
            throw new RequiredFieldException("StatusChangeResponse", "success");
         
         output.writeBoolean(2, success);
         
         // A null reason omits field 3; otherwise the reason's code is written.
         if (reason != null)
            output.writeEnum(3, reason.code);
      }
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("StatusChangeResponse{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      final TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
      
      textFieldWriter.appendValue("success*", 2,
            LogMasking.maskValue(1, success));
      
      // reason is passed to appendValue even when it is null.
      textFieldWriter.appendValue("reason", 3,
            LogMasking.maskValue(1, reason));
      
      writer.append("}");
   }
   
   @Override
   public final String toString()
   {
      final TextWriter writer = new TextWriter();
      appendFields(writer, FieldFilter.DEFAULT);
      return writer.toString();
   }
}
