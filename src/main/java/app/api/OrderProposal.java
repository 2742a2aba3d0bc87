/*
 * Message 225 links proposal, order and company ids, optional dispatcher, offer, driver and search
 * ids, a status and several timestamps. Reading fills one field per tag. writeTo emits tags 1 to 8
 * and then 10 to 12, checking each required field right before it is written. printTo masks every
 * id and value into a log line, and toString uses the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class OrderProposal implements Message2 {
 public EntityId searchId;
 public long orderClosedAt;
 public EntityId proposalId;
 public EntityId orderId;
 public EntityId companyId;
 public Long createdAt;
 public ProposalStatus proposalStatus;
 public EntityId assigneeDispatcherId;
 public EntityId offerId;
 public EntityId driverId;
 public Long indexTime;

 @Override
 public final int getId() {
  return 225;
 }
 
 @Override
 public final boolean isInitialized() {
  // Six fields are required: proposalId, orderId, companyId, createdAt, proposalStatus and
  // indexTime. The other four ids and orderClosedAt are optional.
  return (proposalId != null) && ((orderId != null) && ((companyId != null) && ((createdAt != null) && (proposalStatus != null))) && (indexTime != null));
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws ProtoReadException {
  // The order of cases here has no effect: each tag assigns one field, and a repeated tag
  // overwrites the earlier value.
  switch (i) {
  case 12: 
   this.orderClosedAt = reader.readLong();
   
   break;
  case 11: 
   this.searchId = ((EntityId)reader.readMessage(context));
   
   break;
  case 10: 
   this.indexTime = Long.valueOf(reader.readLong());
   
   break;
  case 8: 
   this.driverId = ((EntityId)reader.readMessage(context));
   
   break;
  case 7: 
   this.offerId = ((EntityId)reader.readMessage(context));
   
   break;
  case 6: 
   this.assigneeDispatcherId = ((EntityId)reader.readMessage(context));
   
   break;
  case 1: 
   this.proposalId = ((EntityId)reader.readMessage(context));
   
   break;
  case 2: 
   this.orderId = ((EntityId)reader.readMessage(context));
   
   break;
  case 3: 
   this.companyId = ((EntityId)reader.readMessage(context));
   
   break;
  case 4: 
   this.createdAt = Long.valueOf(reader.readLong());
   
   break;
  case 5: 
   int j = reader.readInt();
   
   ProposalStatus proposalstatus = null;
   // Wire code 1 maps to OPEN and 0 maps to CLOSED. Any other code stores null, which fails
   // isInitialized and makes writeTo throw for proposalStatus.
   switch (j) {
   case 1: 
    proposalstatus = ProposalStatus.OPEN;
    
    break;
   case 0: 
    proposalstatus = ProposalStatus.CLOSED;
    
    break;
   }
   this.proposalStatus = (proposalstatus);
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  if ((targetClass != null) && (!targetClass.equals(OrderProposal.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(OrderProposal.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 225);
  if ((targetClass != null) && (targetClass.equals(OrderProposal.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   if (proposalId == null) {
    throw new RequiredFieldException("OrderProposal", "proposalId");
   }
   writer.writeMessage(1, typed, typed ? EntityId.class : null, proposalId);
   if (orderId == null) {
    throw new RequiredFieldException("OrderProposal", "orderId");
   }
   writer.writeMessage(2, typed, typed ? EntityId.class : null, orderId);
   if (companyId == null) {
    throw new RequiredFieldException("OrderProposal", "companyId");
   }
   writer.writeMessage(3, typed, typed ? EntityId.class : null, companyId);
   if (createdAt == null) {
    throw new RequiredFieldException("OrderProposal", "createdAt");
   }
   writer.writeLong(4, createdAt.longValue());
   if (proposalStatus == null) {
    throw new RequiredFieldException("OrderProposal", "proposalStatus");
   }
   writer.writeEnum(5, proposalStatus.code);
   // Optional ids are written only when non-null, and tag 9 is never written or read here.
   if (assigneeDispatcherId != null) {
    writer.writeMessage(6, typed, typed ? EntityId.class : null, assigneeDispatcherId);
   }
   if (offerId != null) {
    writer.writeMessage(7, typed, typed ? EntityId.class : null, offerId);
   }
   if (driverId != null) {
    writer.writeMessage(8, typed, typed ? EntityId.class : null, driverId);
   }
   // indexTime is checked only after the optional tags 6 to 8 are written, so a missing indexTime
   // fails with those ids already passed to the writer.
   if (indexTime == null) {
    throw new RequiredFieldException("OrderProposal", "indexTime");
   }
   writer.writeLong(10, indexTime.longValue());
   if (searchId != null) {
    writer.writeMessage(11, typed, typed ? EntityId.class : null, searchId);
   }
   // An orderClosedAt of 0 is not written, so after a round trip 0 and absent look the same.
   if (orderClosedAt != 0L) {
    writer.writeLong(12, orderClosedAt);
   }
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("OrderProposal{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  TextFieldWriter tfw = new TextFieldWriter(out, filter);
  // Every entity id, required or not, goes through maskRecord with level 1, and asterisks mark the
  // six required fields.
  tfw.appendMessage(1, "proposalId*", LogMasking.maskRecord(this.proposalId, 1));
  tfw.appendMessage(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
  tfw.appendMessage(3, "companyId*", LogMasking.maskRecord(this.companyId, 1));
  tfw.appendValue("createdAt*", 4, LogMasking.mask(1, this.createdAt));
  tfw.appendValue("proposalStatus*", 5, LogMasking.mask(1, this.proposalStatus));
  tfw.appendMessage(6, "assigneeDispatcherId", LogMasking.maskRecord(this.assigneeDispatcherId, 1));
  tfw.appendMessage(7, "offerId", LogMasking.maskRecord(this.offerId, 1));
  tfw.appendMessage(8, "driverId", LogMasking.maskRecord(this.driverId, 1));
  tfw.appendValue("indexTime*", 10, LogMasking.mask(1, this.indexTime));
  tfw.appendMessage(11, "searchId", LogMasking.maskRecord(this.searchId, 1));
  // orderClosedAt is a primitive, so it is always passed to appendValue, even when it is 0.
  tfw.appendValue("orderClosedAt", 12, LogMasking.mask(1, this.orderClosedAt));
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
