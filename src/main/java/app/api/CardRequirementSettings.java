/*
 * Pairs an entity id with a card requirement for the message framework. readField takes the nested
 * id from tag 2 and the requirement's code from tag 3. writeTo writes id 3203 at tag 1 and then
 * each non-null field. appendTo builds the masked text that toString returns.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3203: a profile's card requirement, the entity it is set for and whether a card is required, optional or hidden there. */
public final class CardRequirementSettings implements Message2 {
    public EntityId entityId;
    public RequirementType requirement;

    @Override
    public int getId() {
        return 3203;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The nested message is read with the registry and cast, so a message of another
                // class at tag 2 throws ClassCastException.
                this.entityId = (EntityId) reader.readMessage(registry);
                return true;
            case 3:
                // The requirement arrives as an integer code and is mapped back to a constant by
                // RequirementType.fromCode.
                this.requirement = RequirementType.fromCode(reader.readInt());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only null or this class is accepted; any other cls throws.
        if (cls != null && !cls.equals(CardRequirementSettings.class)) {
            throw new RuntimeException(CardRequirementSettings.class + " does not extends " + cls);
        }
        out.writeInt(1, 3203);
        if (this.entityId != null) {
            // When withTypes is set, EntityId.class is passed as the declared type; otherwise null
            // is passed.
            out.writeMessage(2, withTypes, withTypes ? EntityId.class : null, this.entityId);
        }
        if (this.requirement != null) {
            // The enum is written as its code, the number fromCode maps back on reading.
            out.writeEnum(3, this.requirement.code);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("CardRequirementSettings{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // The entity id is passed through LogMasking.hideMessage rather than shown as itself.
        w.field(2, "entityId", LogMasking.hideMessage(this.entityId));
        w.field(3, "requirement", LogMasking.maskValue(1, this.requirement));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
