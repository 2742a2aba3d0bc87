/*
 * Message for an offer sent to a driver: offer, order and driver ids, the driver's acceptance, and
 * an optional expiry. mergeFrom fills one field per call and declares ProtoException rather than
 * IOException. writeTo emits the type id, then fields 1 to 5 in order, throwing for any missing
 * required field. appendFields gives a masked text form.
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
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

public final class OfferDriverMessage implements Message2 {
   public static final int TYPE_ID = 289;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   /** identifies a certain offer instance */
   public EntityId offerId;
   
   /** identifies the order */
   public EntityId orderId;
   
   /** identifies the recipient driver */
   public EntityId driverId;
   
   /**
    * driver's response to the offer
    * @required
    */
   public Acceptance driverAcceptance;
   
   /** offer expiry time, written only when non-zero */
   public long expiresAt;
   
   @Override
   public final boolean isInitialized() {
      // All three ids are checked here along with driverAcceptance; expiresAt is a primitive long
      // and cannot be null.
      return offerId != null
         && orderId != null
         && driverId != null
         && driverAcceptance != null;
   }
   
   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
      throws ProtoException
   {      
      switch(fieldId)
      {
         case 1:
         {
            offerId = (EntityId) reader.readMessage(mergeWith);
            break;
         }
         case 2:
         {
            orderId = (EntityId) reader.readMessage(mergeWith);
            break;
         }
         case 3:
         {
            driverId = (EntityId) reader.readMessage(mergeWith);
            break;
         }
         case 4:
         {
            // Acceptance.fromCode maps the int, and its result is stored unchecked; a null would
            // fail isInitialized.
            driverAcceptance = Acceptance.fromCode(reader.readInt());
            break;
         }
         case 5:
         {
            // Read as a long with no range check; a received zero is stored like any other value.
            expiresAt = reader.readLong();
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
                  .equals(OfferDriverMessage.class))
      {
         throw new RuntimeException(OfferDriverMessage.class + " does not extends " + asClass);
      }
      
      output.writeInt(1, TYPE_ID);
   
      if (asClass != null && asClass
            .equals(OfferDriverMessage.class))
         {
            asClass = null;
         }
      
      
      if (asClass == null)
      {
         // Ids are checked in field order, so the exception names the first missing one, and any
         // earlier fields are already in output.
         if (offerId == null)
            throw new RequiredFieldException("OfferDriverMessage", "offerId");
         
         output.writeMessage(1, forceDuplicates, forceDuplicates ?
                  EntityId.class : null, offerId);
         
         if (orderId == null)
            throw new RequiredFieldException("OfferDriverMessage", "orderId");
         
         output.writeMessage(2, forceDuplicates, forceDuplicates ?
                  EntityId.class : null, orderId);
         
         if (driverId == null)
            throw new RequiredFieldException("OfferDriverMessage", "driverId");
         
         output.writeMessage(3, forceDuplicates, forceDuplicates ?
                  EntityId.class : null, driverId);
         
         if (driverAcceptance == null)
            throw new RequiredFieldException("OfferDriverMessage", "driverAcceptance");
         
         output.writeEnum(4, driverAcceptance.code);
         
         // Because zero is skipped, a zero expiry is read back as the default 0, so a zero value
         // and an absent field cannot be told apart.
         if (expiresAt != 0) 
         output.writeLong(5, expiresAt);
      }
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("OfferDriverMessage{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      final TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
      
      textFieldWriter.appendMessage(1, "offerId*",
            LogMasking.maskRecord(offerId, 1));
      
      textFieldWriter.appendMessage(2, "orderId*",
            LogMasking.maskRecord(orderId, 1));
      
      textFieldWriter.appendMessage(3, "driverId*",
            LogMasking.maskRecord(driverId, 1));
      
      textFieldWriter.appendValue("driverAcceptance*", 4,
            LogMasking.maskValue(1, driverAcceptance));
      
      // expiresAt is always appended to the text, even when it is 0 and writeTo would omit it.
      textFieldWriter.appendValue("expiresAt", 5,
            LogMasking.maskValue(1, expiresAt));
      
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
