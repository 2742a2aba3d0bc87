/*
 * Wire message with id 278 that extends BaseDealerInfo with one more optional field, supervisorId.
 * mergeFrom handles tag 1 itself and passes every other tag to the base class, and writeFields
 * writes the base fields before supervisorId. writeTo writes the id and fields only when the
 * target class is null or Supervisor; any other target goes to the base class writeTo instead.
 * appendFields prints the base fields and then supervisorId inside Supervisor{...}.
 */
package app.api;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import io.FieldRule;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class Supervisor extends BaseDealerInfo {
   public EntityId supervisorId;

   @Override
   public final void writeFields(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      // A target of this exact class is treated like no target.
      Class target = clazz;
      // For a plain write, super.writeFields receives null rather than Supervisor.class; any other
      // class is passed on unchanged, and supervisorId is then skipped.
      if (clazz != null && clazz.equals(Supervisor.class)) {
         target = null;
      }

      super.writeFields(writer, typed, target);
      if (target == null) {
         EntityId id = this.supervisorId;
         if (id != null) {
            Class idClass;
            if (typed) {
               idClass = EntityId.class;
            } else {
               idClass = null;
            }

            writer.writeMessage(1, typed, idClass, id);
         }
      }

   }

   @Override
   public final int getId() {
      return 278;
   }

   @Override
   public final boolean isInitialized() {
      // supervisorId is optional and no base check is called, so this always reports true.
      return true;
   }

   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
      if (field != 1) {
         // Tags other than 1 are handled by BaseDealerInfo.
         return super.mergeFrom(reader, registry, field);
      } else {
         this.supervisorId = (EntityId)reader.readMessage(registry);
         return true;
      }
   }

   @Override
   public final void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = Supervisor.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         // A request to write as another class is handed to BaseDealerInfo.writeTo instead of
         // being rejected.
         super.writeTo(writer, typed, clazz);
      } else {
         writer.writeInt(1, 278);
         this.writeFields(writer, typed, clazz);
      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("Supervisor{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         super.appendFields(out, filter);
         out.append(", ");
         Message2 masked = LogMasking.maskRecord(this.supervisorId, 1);
         FieldRule rule = filter.forField(1);
         // A null id is printed only when the rule shows nulls; a hidden rule prints nothing for
         // it, and a collapsed rule prints {..} in place of the value.
         if (!rule.isHidden() && (masked != null || rule.showsNull())) {
            out.builder.append("supervisorId");
            out.append("=");
            if (masked == null) {
               out.append("null");
            } else if (rule.isCollapsed()) {
               out.append("{..}");
            } else {
               OptionalFieldWriter.appendMessage(masked, rule, out);
            }
         }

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
