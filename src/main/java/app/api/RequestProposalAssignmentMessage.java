/*
 * Wire message with id 523 that carries three optional EntityId references: an order, a proposal
 * and the requesting dispatcher. mergeFrom decodes tags 1 to 3 as nested messages through the
 * registry and returns false for any other tag. Because no field is required, isInitialized always
 * returns true and writeTo never throws RequiredFieldException; it writes the id and then each
 * reference that is not null. appendFields logs each id through LogMasking.maskRecord.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

public final class RequestProposalAssignmentMessage implements Message2 {
   public EntityId orderId;
   public EntityId proposalId;
   public EntityId requesterDispatcherId;

   @Override
   public int getId() {
      return 523;
   }

   @Override
   public boolean isInitialized() {
      // Every field is optional, so even an empty message is complete.
      return true;
   }

   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) {
      switch (field) {
         case 1:
            this.orderId = (EntityId)reader.readMessage(registry);
            return true;
         case 2:
            this.proposalId = (EntityId)reader.readMessage(registry);
            return true;
         case 3:
            this.requesterDispatcherId = (EntityId)reader.readMessage(registry);
            return true;
         // Returning false leaves any other tag to the caller.
         default:
            return false;
      }
   }

   @Override
   public void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = RequestProposalAssignmentMessage.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         throw new RuntimeException(StringUtil.concat(String.valueOf(selfClass), " does not extends ", String.valueOf(clazz)));
      } else {
         // Message id 523 leads, followed by the three ids in tag order.
         writer.writeInt(1, 523);
         // A target of this exact class is treated like no target.
         Class target = clazz;
         if (clazz != null && clazz.equals(selfClass)) {
            target = null;
         }

         // Only a null target or this class gets here, so target is null and the ids are written.
         if (target == null) {
            // idClass is set again before each write: EntityId.class when typed, otherwise null.
            Class idClass;
            EntityId id = this.orderId;
            // A null reference is left out of the output, and the matching field stays null in
            // whatever mergeFrom fills on the reading side.
            if (id != null) {
               if (typed) {
                  idClass = EntityId.class;
               } else {
                  idClass = null;
               }

               writer.writeMessage(1, typed, idClass, id);
            }

            id = this.proposalId;
            if (id != null) {
               if (typed) {
                  idClass = EntityId.class;
               } else {
                  idClass = null;
               }

               writer.writeMessage(2, typed, idClass, id);
            }

            id = this.requesterDispatcherId;
            if (id != null) {
               if (typed) {
                  idClass = EntityId.class;
               } else {
                  idClass = null;
               }

               writer.writeMessage(3, typed, idClass, id);
            }
         }

      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("RequestProposalAssignmentMessage{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         TextFieldWriter fields = new TextFieldWriter(out, filter);
         // Each id passes through maskRecord with the argument 1 before it is appended.
         fields.appendMessageField(1, "orderId", LogMasking.maskRecord(this.orderId, 1));
         fields.appendMessageField(2, "proposalId", LogMasking.maskRecord(this.proposalId, 1));
         fields.appendMessageField(3, "requesterDispatcherId", LogMasking.maskRecord(this.requesterDispatcherId, 1));
         out.append("}");
      }
   }

   @Override
   public final String toString() {
      // Builds the text with FieldFilter.DEFAULT.
      TextWriter out = new TextWriter();
      this.appendFields(out, FieldFilter.DEFAULT);
      return out.toString();
   }
}
