/*
 * Extends BaseDealerInfo with one extra field, the company manager id under tag 2, and layers its
 * reading, writing and text rendering on top of the parent's. readField handles tag 2 and passes
 * every other number to the parent. writeFields writes its own id 230 and then calls
 * writeFieldValues, which writes the parent's fields before tag 2.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class CompanyManagerUser extends BaseDealerInfo {
  public EntityId companyManagerId;

  @Override
  public final void writeFieldValues(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    // Naming this class as excludeClass clears it, so both the parent's fields and tag 2 are
    // written. Any other class is passed up unchanged, and tag 2 is then skipped.
    if (excludeClass != null && excludeClass.equals(CompanyManagerUser.class)) {
      excludeClass = null;
    }

    super.writeFieldValues(out, addDiscriminator, excludeClass);
    if (excludeClass == null) {
      Class idClass = null;
      EntityId managerId = this.companyManagerId;
      if (managerId != null) {
        if (addDiscriminator) {
          idClass = EntityId.class;
        }

        out.writeMessage(2, addDiscriminator, idClass, managerId);
      }
    }
  }

  @Override
  public final int getId() {
    return 230;
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase fis, int field) throws IOException {
    if (field != 2) {
      // Unrecognised numbers go to BaseDealerInfo, which decides whether the field is handled.
      return super.readField(in, fis, field);
    } else {
      this.companyManagerId = (EntityId)in.readMessage(fis);
      return true;
    }
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    if (excludeClass != null && !excludeClass.equals(CompanyManagerUser.class)) {
      // A different excludeClass is handed to the parent's writeFields, which bypasses this
      // class's header and field.
      super.writeFields(out, addDiscriminator, excludeClass);
    } else {
      // 230 is the same value getId returns.
      out.writeUnsignedInt(1, 230);
      this.writeFieldValues(out, addDiscriminator, excludeClass);
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("CompanyManagerUser{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      // The parent's fields print inside this type's braces, followed by the manager id.
      super.appendFields(stringBuilder, fieldFilter);
      stringBuilder.append(", ");
      Message2 managerId = LogMasking.maskRecord(this.companyManagerId, 1);
      FieldState fieldState = fieldFilter.forField(2);
      // The id prints unless its field state is hidden. A null value appears only when the state
      // shows nulls, and a collapsed state prints {..}.
      if (!fieldState.isHidden() && (managerId != null || fieldState.showsNull())) {
        stringBuilder.builder.append("companyManagerId");
        stringBuilder.append("=");
        if (managerId == null) {
          stringBuilder.append("null");
        } else if (fieldState.isCollapsed()) {
          stringBuilder.append("{..}");
        } else {
          OptionalFieldWriter.appendNested(managerId, fieldState, stringBuilder);
        }
      }

      stringBuilder.append("}");
    }
  }

  @Override
  public final String toString() {
    TextWriter stringBuilder = new TextWriter();
    appendFields(stringBuilder, FieldFilter.DEFAULT);
    return stringBuilder.toString();
  }
}
