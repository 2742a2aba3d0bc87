/*
 * Message carrying a payment gateway id, a card name, a gateway kind, an optional client key and a
 * sandbox flag. It is read field by field and written as numbered fields. A reader calls mergeFrom
 * once per incoming field number, so a repeated field overwrites the earlier value. writeTo emits
 * the type id and then hands off to writeFields, which writes fields in ascending number order.
 * isInitialized checks the same four required fields whose absence makes writeFields throw, while
 * appendFields and toString render the fields as masked text.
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
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

public class AddCardInfo implements Message2 {
   /**
    * Written with field number 1 before the body fields; getId returns the same value.
    */
   public static final int TYPE_ID = 649;
   
   @Override
   public int getId() {
      return TYPE_ID;
   }
   
   /**
    * Id of the payment gateway.
    * @required
    */
   public EntityId paymentGatewayId;
   
   @Override
   public boolean isInitialized() {
      // clientKey is the only field not checked here; the four checked fields are exactly those
      // that writeFields rejects when null, so a true result means writeFields will not throw
      // RequiredFieldException.
      return paymentGatewayId != null
         && name != null
         && paymentGateway != null
         && sandbox != null;
   }
   
   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
      throws IOException
   {
      
      // Known field numbers are 1, 3, 4, 7 and 10. Returning false for any other number reports to
      // the caller that this message did not handle the field.
      switch(fieldId)
      {
         case 1:
         {
            // mergeWith is passed straight through to the reader; a second field 1 replaces the
            // earlier id rather than combining with it.
            paymentGatewayId = (EntityId) reader.readMessage(mergeWith);
            break;
         }
         case 7:
         {
            clientKey = reader.readString();
            break;
         }
         case 10:
         {
            sandbox = reader.readBoolean();
            break;
         }
         case 3:
         {
            name = reader.readString();
            break;
         }
         case 4:
         {
            // Maps the wire code to a gateway constant. Codes are not contiguous, so 3, 10,
            // negatives and anything above 42 fall to the default. For example, a read of 2 gives
            // STRIPE, while a read of 3 leaves paymentGateway null, which then fails isInitialized
            // and makes writeFields throw.
            switch(reader.readInt())
            {
            
               case 0: {paymentGateway = PaymentGateway.PAY_GATE;break;}
               case 1: {paymentGateway = PaymentGateway.BRAINTREE;break;}
               case 2: {paymentGateway = PaymentGateway.STRIPE;break;}
               case 4: {paymentGateway = PaymentGateway.PAYU;break;}
               case 5: {paymentGateway = PaymentGateway.PAYURU;break;}
               case 6: {paymentGateway = PaymentGateway.HYPERPAY;break;}
               case 7: {paymentGateway = PaymentGateway.MERCADO_PAGO;break;}
               case 8: {paymentGateway = PaymentGateway.OBSOLETE_PAYFORT_START;break;}
               case 9: {paymentGateway = PaymentGateway.CHECKOUT_COM;break;}
               case 11: {paymentGateway = PaymentGateway.BEPAID;break;}
               case 12: {paymentGateway = PaymentGateway.FLOCASH;break;}
               case 13: {paymentGateway = PaymentGateway.WHOOSH;break;}
               case 14: {paymentGateway = PaymentGateway.MOCK;break;}
               case 15: {paymentGateway = PaymentGateway.CREDIMAX;break;}
               case 16: {paymentGateway = PaymentGateway.SMPAY;break;}
               case 17: {paymentGateway = PaymentGateway.FIRST_ATLANTIC_COMMERCE;break;}
               case 18: {paymentGateway = PaymentGateway.OMANNET;break;}
               case 19: {paymentGateway = PaymentGateway.ZOOZ;break;}
               case 20: {paymentGateway = PaymentGateway.ZOOZ_PIX;break;}
               case 21: {paymentGateway = PaymentGateway.CHECKOUT_COM_APPLE_PAY;break;}
               case 22: {paymentGateway = PaymentGateway.SMART_PAY;break;}
               case 23: {paymentGateway = PaymentGateway.D_LOCAL;break;}
               case 24: {paymentGateway = PaymentGateway.IPAY;break;}
               case 25: {paymentGateway = PaymentGateway.MIDTRANS;break;}
               case 26: {paymentGateway = PaymentGateway.E_COM_CHARGE;break;}
               case 27: {paymentGateway = PaymentGateway.MIDTRANS_GOPAY;break;}
               case 28: {paymentGateway = PaymentGateway.FLOCASH_MTN;break;}
               case 29: {paymentGateway = PaymentGateway.MONTY_PAY;break;}
               case 30: {paymentGateway = PaymentGateway.STRIPE_APPLE_PAY;break;}
               case 31: {paymentGateway = PaymentGateway.FONDY;break;}
               case 32: {paymentGateway = PaymentGateway.FLOCASH_MPESA;break;}
               case 33: {paymentGateway = PaymentGateway.HYPERPAY_APPLE_PAY;break;}
               case 34: {paymentGateway = PaymentGateway.ZAIN_CASH;break;}
               case 35: {paymentGateway = PaymentGateway.PAY_WAY;break;}
               case 36: {paymentGateway = PaymentGateway.FAWRY;break;}
               case 37: {paymentGateway = PaymentGateway.DANA_E_WALLET;break;}
               case 38: {paymentGateway = PaymentGateway.RAHAL;break;}
               case 39: {paymentGateway = PaymentGateway.FLOCASH_ORANGE_MONEY;break;}
               case 40: {paymentGateway = PaymentGateway.QI_CARD;break;}
               case 41: {paymentGateway = PaymentGateway.STRIPE_IDEAL;break;}
               case 42: {paymentGateway = PaymentGateway.STRIPE_PIX;break;}
               // An unknown code clears any gateway read earlier instead of keeping it.
               default:
                  paymentGateway = null;
            }
            break;
         }
         default:
            return false;
      }
      return true;
   }
   
   @Override
   public void writeTo(
         AnimatedViewHolder output,
         boolean forceDuplicates,
         Class<?> asClass)
      throws IOException
   {
      // Only null or this exact class is accepted; a subclass or any other type throws before
      // anything is written to output.
      if (asClass != null
            && !asClass
                  .equals(AddCardInfo.class))
      {
         throw new RuntimeException(getClass() + " does not extends " + asClass);
      }
      
      // The type id goes out first, ahead of every body field written by writeFields.
      output.writeInt(1, TYPE_ID);
      writeFields(output, forceDuplicates, asClass);
   }
   
   @Override
   public void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("AddCardInfo{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      final TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
      
      // Names ending in an asterisk mark required fields. Each value passes through LogMasking
      // before the text writer sees it, together with its field number.
      textFieldWriter.appendMessage(1, "paymentGatewayId*",
            LogMasking.maskRecord(paymentGatewayId, 1));
      
      textFieldWriter.appendString(3, "name*",
            LogMasking.maskText(1, name));
      
      textFieldWriter.appendValue("paymentGateway*", 4,
            LogMasking.maskValue(1, paymentGateway));
      
      // clientKey is masked with level 3, where the other fields here use level 1.
      textFieldWriter.appendString(7, "clientKey",
            LogMasking.maskText(3, clientKey));
      
      textFieldWriter.appendValue("sandbox*", 10,
            LogMasking.maskValue(1, sandbox));
      
      writer.append("}");
   }
   
   @Override
   public String toString()
   {
      final TextWriter writer = new TextWriter();
      // Goes through appendFields with the default filter, so toString and any other appendFields
      // output share one format.
      appendFields(writer, FieldFilter.DEFAULT);
      return writer.toString();
   }
      
   public void writeFields(
         AnimatedViewHolder output,
         boolean forceDuplicates,
         Class<?> asClass)
      throws IOException
   {
      // Passing this class is treated like passing null. Any other class leaves asClass set, and
      // then no field is written at all.
      if (asClass != null && asClass
            .equals(AddCardInfo.class))
         {
            asClass = null;
         }
      
      
      if (asClass == null)
      {
         // Each required check runs just before its own write, so a missing later field throws
         // after earlier fields have already gone to output.
         if (paymentGatewayId == null)
            throw new RequiredFieldException("AddCardInfo", "paymentGatewayId");
         
         output.writeMessage(1, forceDuplicates, forceDuplicates ?
                  EntityId.class : null, paymentGatewayId);
         
         if (name == null)
            throw new RequiredFieldException("AddCardInfo", "name");
         
         output.writeString(3, name);
         
         if (paymentGateway == null)
            throw new RequiredFieldException("AddCardInfo", "paymentGateway");
         
         output.writeEnum(4, paymentGateway.code);
         
         // clientKey is optional: when it is null, field 7 is simply omitted.
         if (clientKey != null)
            output.writeString(7, clientKey);
         
         if (sandbox == null)
            throw new RequiredFieldException("AddCardInfo", "sandbox");
         
         // sandbox is a Boolean, so it is unboxed here, after the null check above has ruled out a
         // NullPointerException.
         output.writeBoolean(10, sandbox);
      }
   }
   /**
    * name of the card
    * @required
    */
   public java.lang.String name;
   /**
    * Payment gateway of the card.
    * @required
    */
   public PaymentGateway paymentGateway;
   /** client key, optional */
   public java.lang.String clientKey;
   /**
    * whether the card is a sandbox one
    * @required
    */
   public Boolean sandbox;
}
