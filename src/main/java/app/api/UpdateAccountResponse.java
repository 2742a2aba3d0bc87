/*
 * Wire message with id 172 that holds one required result code for an account update. mergeFrom
 * reads tag 2 as an integer and maps it to an UpdateAccountResult constant; every other tag is
 * returned as unhandled. isInitialized and writeTo both depend on result being set: isInitialized
 * returns false and writeTo throws RequiredFieldException when it is null. appendFields prints
 * result through LogMasking, following the filter's rule for tag 2.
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
import io.FieldRule;
import java.io.IOException;
import app.logging2.LogMasking;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class UpdateAccountResponse implements Message2 {
   /**
    * Null until tag 2 is read with a recognised code.
    */
   public UpdateAccountResult result;

   @Override
   public int getId() {
      return 172;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized;
      // result is the only field, and it is required.
      if (this.result != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws ProtoReadException {
      if (field == 2) {
         int resultValue = reader.readInt();
         UpdateAccountResult parsed;
         // 100 maps to REQUEST_FAILED, and 0 to 20 map in order to the other constants; any other
         // number gives null. For example, 9 yields WRONG_CURRENT_PASSWORD, while 21 leaves result
         // null and isInitialized false.
         if (resultValue != 100) {
            switch (resultValue) {
               case 0:
                  parsed = UpdateAccountResult.UPDATED;
                  break;
               case 1:
                  parsed = UpdateAccountResult.INVALID_PHONE;
                  break;
               case 2:
                  parsed = UpdateAccountResult.WRONG_PHONE_CODE;
                  break;
               case 3:
                  parsed = UpdateAccountResult.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
                  break;
               case 4:
                  parsed = UpdateAccountResult.INVALID_EMAIL;
                  break;
               case 5:
                  parsed = UpdateAccountResult.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT;
                  break;
               case 6:
                  parsed = UpdateAccountResult.NO_AVAILABLE_LICENSE;
                  break;
               case 7:
                  parsed = UpdateAccountResult.PROFILE_ALREADY_EXISTS;
                  break;
               case 8:
                  parsed = UpdateAccountResult.WRONG_EMAIL_CODE;
                  break;
               case 9:
                  parsed = UpdateAccountResult.WRONG_CURRENT_PASSWORD;
                  break;
               case 10:
                  parsed = UpdateAccountResult.TOO_MANY_PHONE_VERIFICATION_ATTEMPTS;
                  break;
               case 11:
                  parsed = UpdateAccountResult.TOO_MANY_EMAIL_VERIFICATION_ATTEMPTS;
                  break;
               case 12:
                  parsed = UpdateAccountResult.PHONE_VERIFICATION_IS_EXPIRED;
                  break;
               case 13:
                  parsed = UpdateAccountResult.EMAIL_VERIFICATION_IS_EXPIRED;
                  break;
               case 14:
                  parsed = UpdateAccountResult.PHONE_VERIFICATION_IS_NOT_FOUND;
                  break;
               case 15:
                  parsed = UpdateAccountResult.EMAIL_VERIFICATION_IS_NOT_FOUND;
                  break;
               case 16:
                  parsed = UpdateAccountResult.WRONG_MERGE_ACCOUNT_PASSWORD;
                  break;
               case 17:
                  parsed = UpdateAccountResult.SIMILAR_PROFILE_EXISTS;
                  break;
               case 18:
                  parsed = UpdateAccountResult.INVALID_FULL_NAME;
                  break;
               case 19:
                  parsed = UpdateAccountResult.PHONE_IS_BLOCKED_FOR_MESSAGING;
                  break;
               case 20:
                  parsed = UpdateAccountResult.EMAIL_IS_BLOCKED_FOR_MESSAGING;
                  break;
               default:
                  parsed = null;
            }
         } else {
            parsed = UpdateAccountResult.REQUEST_FAILED;
         }

         // An unrecognised code replaces any earlier result with null rather than keeping it.
         this.result = parsed;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = UpdateAccountResponse.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         throw new RuntimeException(StringUtil.concat(String.valueOf(selfClass), " does not extends ", String.valueOf(clazz)));
      } else {
         // Id 172 is written first, and result follows as tag 2.
         writer.writeInt(1, 172);
         // A target of this exact class is treated like no target.
         Class target = clazz;
         if (clazz != null && clazz.equals(selfClass)) {
            target = null;
         }

         // Reaching here means clazz was null or this class, so target is null and result is
         // written.
         if (target == null) {
            UpdateAccountResult resultValue = this.result;
            if (resultValue == null) {
               throw new RequiredFieldException("UpdateAccountResponse", "result");
            }

            // The constant is written through its value field.
            writer.writeEnum(2, resultValue.value);
         }

      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("UpdateAccountResponse{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         Object masked = LogMasking.maskValue(1, this.result);
         // The rule for tag 2 decides visibility; a hidden rule leaves result out, giving
         // UpdateAccountResponse{}.
         FieldRule rule = filter.forField(2);
         if (!rule.isHidden()) {
            // When appendNameAndIsCollapsed returns true, {..} stands in for the value; otherwise
            // the masked value is appended.
            if (OptionalFieldWriter.appendNameAndIsCollapsed(out.builder, "result*", out, "=", rule)) {
               out.append("{..}");
            } else {
               out.appendValue(masked);
            }
         }

         out.append("}");
      }
   }

   @Override
   public final String toString() {
      // Uses the default filter.
      TextWriter out = new TextWriter();
      this.appendFields(out, FieldFilter.DEFAULT);
      return out.toString();
   }
}
