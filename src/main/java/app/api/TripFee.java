/*
 * Message for one trip fee: a required type and amount, an optional value message and an optional
 * name. mergeFrom replaces one field per call. writeTo emits the type id, then fields 1 to 4 in
 * order, with type and amount required. appendFields renders a text form in which the two nested
 * messages are hidden.
 */
package app.api;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Amount;
import fields.TextFieldWriter;
import text.TextWriter;

public final class TripFee implements Message2 {
   public static final int TYPE_ID = 907;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   /**
    * @required
    */
   public TripFeeType type;
   
   /**
    * @required
    */
   public Amount amount;
   
   public FeeValue value;
   
   /**
    * fee name
    */
   public java.lang.String name;
   
   @Override
   public final boolean isInitialized() {
      // value and name are optional and not checked.
      return type != null
         && amount != null;
   }
   
   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
      throws IOException
   {      
      switch(fieldId)
      {
         case 1:
         {
            // TripFeeType.fromCode converts the int, and its result is stored unchecked; a null
            // fails isInitialized.
            type = TripFeeType.fromCode(reader.readInt());
            break;
         }
         case 2:
         {
            // Nested messages are read through the reader with mergeWith passed along; a second
            // field 2 replaces the first amount.
            amount = (Amount) reader.readMessage(mergeWith);
            break;
         }
         case 3:
         {
            value = (FeeValue) reader.readMessage(mergeWith);
            break;
         }
         case 4:
         {
            name = reader.readString();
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
                  .equals(TripFee.class))
      {
         throw new RuntimeException(TripFee.class + " does not extends " + asClass);
      }
      
      output.writeInt(1, TYPE_ID);
   
      if (asClass != null && asClass
            .equals(TripFee.class))
         {
            asClass = null;
         }
      
      
      if (asClass == null)
      {
         // type is checked and written before amount, so a missing amount throws after field 1 is
         // already in output.
         if (type == null)
            throw new RequiredFieldException("TripFee", "type");
         
         output.writeEnum(1, type.code);
         
         if (amount == null)
            throw new RequiredFieldException("TripFee", "amount");
         
         output.writeMessage(2, forceDuplicates, forceDuplicates ?
                  Amount.class : null, amount);
         
         // Like amount, value passes its class only when forceDuplicates is set; a null value
         // omits field 3.
         if (value != null)
            output.writeMessage(3, forceDuplicates, forceDuplicates ?
                  FeeValue.class : null, value);
         
         if (name != null)
            output.writeString(4, name);
      }
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("TripFee{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      final TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
      
      textFieldWriter.appendValue("type*", 1,
            LogMasking.maskValue(1, type));
      
      // Both nested messages go through hideMessage rather than maskRecord, while type and name
      // are masked at level 1.
      textFieldWriter.appendMessage(2, "amount*",
            LogMasking.hideMessage(amount));
      
      textFieldWriter.appendMessage(3, "value",
            LogMasking.hideMessage(value));
      
      textFieldWriter.appendString(4, "name",
            LogMasking.maskText(1, name));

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
