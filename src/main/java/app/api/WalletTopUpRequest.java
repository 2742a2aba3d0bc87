/*
 * Wire request with id 964 to top up a wallet from a card, carrying the wallet and card ids, the
 * amount and an optional cvv. mergeFrom reads tags 2 to 4 as nested messages and tag 5 as a
 * string. isInitialized requires walletId, cardId and money, and writeTo enforces the same three
 * in that order, writing each one before it checks the next. appendFields logs the ids and the
 * amount through LogMasking, and cvv through maskText with the argument 3.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

public final class WalletTopUpRequest implements Message2 {
   public EntityId walletId;
   public EntityId cardId;
   public Amount money;
   /**
    * The only optional field; it is left out of the output when null.
    */
   public String cvv;

   @Override
   public int getId() {
      return 964;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized;
      if (this.walletId != null && this.cardId != null && this.money != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
      // Nested ifs dispatch tags 2 to 5; any other tag returns false without reading anything.
      if (field != 2) {
         if (field != 3) {
            if (field != 4) {
               if (field != 5) {
                  return false;
               }

               this.cvv = reader.readString();
            } else {
               this.money = (Amount)reader.readMessage(registry);
            }
         } else {
            this.cardId = (EntityId)reader.readMessage(registry);
         }
      } else {
         this.walletId = (EntityId)reader.readMessage(registry);
      }

      return true;
   }

   @Override
   public void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = WalletTopUpRequest.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         throw new RuntimeException(StringUtil.concat(String.valueOf(selfClass), " does not extends ", String.valueOf(clazz)));
      } else {
         // Id 964 comes before the fields.
         writer.writeInt(1, 964);
         // A target of this exact class is treated like no target.
         Class target = clazz;
         if (clazz != null && clazz.equals(selfClass)) {
            target = null;
         }

         // Only a null or WalletTopUpRequest target gets here, so target is null and the fields
         // are written.
         if (target == null) {
            // Checks run in the order walletId, cardId, money. If cardId is null, walletId has
            // already been written when RequiredFieldException is thrown.
            EntityId id = this.walletId;
            if (id == null) {
               throw new RequiredFieldException("WalletTopUpRequest", "walletId");
            }

            Class fieldClass;
            if (typed) {
               fieldClass = EntityId.class;
            } else {
               fieldClass = null;
            }

            writer.writeMessage(2, typed, fieldClass, id);
            id = this.cardId;
            if (id != null) {
               if (typed) {
                  fieldClass = EntityId.class;
               } else {
                  fieldClass = null;
               }

               writer.writeMessage(3, typed, fieldClass, id);
               // money is checked only after cardId has been written, and cvv only after money.
               Amount amount = this.money;
               if (amount != null) {
                  if (typed) {
                     fieldClass = Amount.class;
                  } else {
                     fieldClass = null;
                  }

                  writer.writeMessage(4, typed, fieldClass, amount);
                  // A null cvv is skipped without error.
                  String cvvValue = this.cvv;
                  if (cvvValue != null) {
                     writer.writeString(5, cvvValue);
                  }
               } else {
                  throw new RequiredFieldException("WalletTopUpRequest", "money");
               }
            } else {
               throw new RequiredFieldException("WalletTopUpRequest", "cardId");
            }
         }

      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("WalletTopUpRequest{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         TextFieldWriter fields = new TextFieldWriter(out, filter);
         // The three starred names match the fields that isInitialized requires.
         fields.appendMessageField(2, "walletId*", LogMasking.maskRecord(this.walletId, 1));
         fields.appendMessageField(3, "cardId*", LogMasking.maskRecord(this.cardId, 1));
         fields.appendMessageField(4, "money*", LogMasking.hideMessage(this.money));
         // cvv uses maskText with 3, while the ids use maskRecord and the amount uses hideMessage.
         fields.appendTextField(5, "cvv", LogMasking.maskText(3, this.cvv));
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
