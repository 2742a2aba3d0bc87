/*
 * Message 414 carries a required recipient id, a required amount and optional notes. Reading sets
 * one field for each of tags 2 to 4. writeTo emits the type id and then those tags in order.
 * printTo masks each field into a log line, and toString uses the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class SendCreditRequest implements Message2 {
 public EntityId recipientId;
 public Amount amount;
 public String notes;

 @Override
 public final int getId() {
  return 414;
 }
 
 @Override
 public final boolean isInitialized() {
  // notes is optional, and an empty notes string still counts as present and is written.
  return (recipientId != null) && (amount != null);
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws IOException {
  // Any tag other than 2, 3 or 4 returns false, tag 1 included.
  switch (i) {
  case 4: 
   this.notes = reader.readString();
   
   break;
  case 3: 
   this.amount = ((Amount)reader.readMessage(context));
   
   break;
  case 2: 
   this.recipientId = ((EntityId)reader.readMessage(context));
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  if ((targetClass != null) && (!targetClass.equals(SendCreditRequest.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(SendCreditRequest.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 414);
  if ((targetClass != null) && (targetClass.equals(SendCreditRequest.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   // recipientId is checked before amount, so when both are missing the exception names
   // recipientId.
   if (recipientId == null) {
    throw new RequiredFieldException("SendCreditRequest", "recipientId");
   }
   writer.writeMessage(2, typed, typed ? EntityId.class : null, recipientId);
   // A missing amount throws after the recipient id has already been written.
   if (amount == null) {
    throw new RequiredFieldException("SendCreditRequest", "amount");
   }
   writer.writeMessage(3, typed, typed ? Amount.class : null, amount);
   if (notes != null) {
    writer.writeString(4, notes);
   }
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("SendCreditRequest{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  TextFieldWriter tfw = new TextFieldWriter(out, filter);
  // recipientId goes through maskRecord, amount uses hideMessage and notes uses maskText, and
  // asterisks mark the two required fields.
  tfw.appendMessage(2, "recipientId*", LogMasking.maskRecord(this.recipientId, 1));
  tfw.appendMessage(3, "amount*", LogMasking.hideMessage(amount));
  tfw.appendText(4, "notes", LogMasking.maskText(1, notes));
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
