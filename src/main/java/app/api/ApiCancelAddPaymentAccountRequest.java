/*
 * Message 1108 carries one required entity id under tag 2. The tag-dispatch method handles one tag
 * per call and reports whether it used it. writeTo emits the type id and then the id. printTo
 * renders a log line through masking and a per-field filter, and toString calls it with the
 * default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import io.FieldRule;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;

public final class ApiCancelAddPaymentAccountRequest implements Message2 {
 public EntityId paymentAccountId;

 @Override
 public final int getId() {
  // This is the same number that writeTo emits first through writeInt(1, ...), so the two must
  // change together.
  return 1108;
 }
 
 @Override
 public final boolean isInitialized() {
  return paymentAccountId != null;
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) {
  // Returns true only when tag 2 was consumed; any other tag returns false and leaves the field
  // untouched.
  switch (i) {
  case 2: 
   this.paymentAccountId = ((EntityId)reader.readMessage(context));
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  // Only null or this exact class gets past this check; the next check then sets it to null, so
  // the field branch below is always taken.
  if ((targetClass != null) && (!targetClass.equals(ApiCancelAddPaymentAccountRequest.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(ApiCancelAddPaymentAccountRequest.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 1108);
  if ((targetClass != null) && (targetClass.equals(ApiCancelAddPaymentAccountRequest.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   if (paymentAccountId == null) {
    throw new RequiredFieldException("ApiCancelAddPaymentAccountRequest", "paymentAccountId");
   }
   writer.writeMessage(2, typed, typed ? EntityId.class : null, paymentAccountId);
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("ApiCancelAddPaymentAccountRequest{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  Message2 masked = LogMasking.maskRecord(this.paymentAccountId, 1);
  FieldRule rule = filter.forField(2);
  // A null id is printed as "null" only when the rule asks for nulls, and an excluded rule skips
  // the field entirely, its name included.
  if (!rule.isExcluded() && (masked != null || rule.includeNulls())) {
   out.builder.append("paymentAccountId*");
   out.append("=");
   if (masked == null) {
    out.append("null");
   } else if (rule.isCollapsed()) {
    out.append("{..}");
   } else {
    OptionalFieldWriter.writeNested(masked, rule, out);
   }
  }
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
