/*
 * Message with a single required referral code, read from field 2 and written after the type id;
 * appendFields and toString give a masked text form of it.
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
import fields.TextFieldWriter;
import text.TextWriter;

public final class JoinReferralRequest implements Message2 {
   public static final int TYPE_ID = 311;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   /**
    * Referral code
    * @required
    */
   public java.lang.String referralCode;
   
   @Override
   public final boolean isInitialized() {
      // The code is the only field, so the message can be written exactly when the code is set.
      return referralCode != null;
   }
   
   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
      throws IOException
   {      
      // Any field number other than 2 is reported as not handled by returning false.
      switch(fieldId)
      {
         case 2:
         {
            referralCode = reader.readString();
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
      // Only null or this exact class passes. The type id is then written before the required
      // check, so a null referralCode throws after the id has gone to output.
      if (asClass != null
            && !asClass
                  .equals(JoinReferralRequest.class))
      {
         throw new RuntimeException(JoinReferralRequest.class + " does not extends " + asClass);
      }
      
      output.writeInt(1, TYPE_ID);
   
      if (asClass != null && asClass
            .equals(JoinReferralRequest.class))
         {
            asClass = null;
         }
      
      
      if (asClass == null)
      {
         if (referralCode == null)
            throw new RequiredFieldException("JoinReferralRequest", "referralCode");
         
         output.writeString(2, referralCode);
      }
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("JoinReferralRequest{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      final TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
      // The code is masked at level 1 before the writer sees it; the asterisk marks it as
      // required.
      textFieldWriter.appendString(2, "referralCode*",
            LogMasking.maskText(1, referralCode));

      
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
