/*
 * Pairs a profile id and a company id with a name, all three required, as message 155 with fields
 * 4 to 6. readField fills one field per call. writeTo writes the id and then checks and writes
 * each field in order, and appendFields renders the masked text view that toString reuses.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class ProfileAndCompany implements Message2 {
    public EntityId profileId;
    public EntityId companyId;
    public String name;

    @Override
    public final int getId() {
        return 155;
    }

    /**
     * True only when all three fields are set; writeTo throws in exactly those cases where this is
     * false.
     */
    @Override
    public final boolean isInitialized() {
        return this.profileId != null && this.companyId != null && this.name != null;
    }

    /**
     * Field numbers outside 4 to 6 return false and leave the object unchanged; a repeated number
     * overwrites the earlier value.
     */
    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 4:
                this.profileId = (EntityId) reader.readMessage(registry);
                break;
            case 5:
                this.companyId = (EntityId) reader.readMessage(registry);
                break;
            case 6:
                this.name = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Writes profileId, companyId and name in that order, checking each just before it is written.
     * For example, a null name throws RequiredFieldException after both ids are already in output.
     */
    @Override
    public final void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(ProfileAndCompany.class)) {
            Class c = null;
            output.writeInt(1, 155);
            // c stays null both for a null cls and for this class, the only cases that pass the
            // outer check, so the field block runs on every path that reaches it.
            if (cls == null || !cls.equals(ProfileAndCompany.class)) {
                c = cls;
            }
            if (c == null) {
                EntityId entityId2 = this.profileId;
                if (entityId2 != null) {
                    output.writeMessage(4, includeType, includeType ? EntityId.class : null, entityId2);
                    EntityId entityId3 = this.companyId;
                    if (entityId3 != null) {
                        output.writeMessage(5, includeType, includeType ? EntityId.class : null, entityId3);
                        String str = this.name;
                        if (str != null) {
                            output.writeString(6, str);
                            return;
                        }
                        throw new RequiredFieldException("ProfileAndCompany", "name");
                    }
                    throw new RequiredFieldException("ProfileAndCompany", "companyId");
                }
                throw new RequiredFieldException("ProfileAndCompany", "profileId");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(ProfileAndCompany.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextWriter b, FieldFilter filter) {
        b.append("ProfileAndCompany{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(b, filter);
        // Every name carries * because every field here is required.
        w.appendObject(4, "profileId*", LogMasking.maskRecord(this.profileId, 1));
        w.appendObject(5, "companyId*", LogMasking.maskRecord(this.companyId, 1));
        w.appendText(6, "name*", LogMasking.maskText(1, this.name));
        b.append("}");
    }

    @Override
    public final String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
