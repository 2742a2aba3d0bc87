/*
 * Carries an update status, a confirmation flag and a list of conflicts. readField turns the
 * status wire code back into a ProfileUpdateStatus constant, reads the flag, and appends each
 * field-4 conflict. writeTo writes id 3140 at field 1, then only the fields that differ from their
 * defaults. appendTo masks the status and flag with maskValue and hides the conflict list, and
 * toString renders with FieldFilter.NONE.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3140; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class ProfileResponse implements Message2 {
    public app.model.ProfileUpdateStatus status;
    public boolean requiresConfirmation;
    /**
     * Stays null until the first field-4 read; conflicts keep their wire order.
     */
    public ArrayList<ProfileConflict> conflicts;

    @Override
    public int getId() {
        return 3140;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                int code = reader.readInt();
                // Status is cleared before the search, so an earlier value cannot survive an
                // unknown code. For example, code 99 with no matching constant leaves status null,
                // and writeTo then omits field 2 entirely.
                this.status = null;
                // This is a linear scan without a break, so if two constants shared a code, the
                // last one in declaration order would win.
                for (app.model.ProfileUpdateStatus value : app.model.ProfileUpdateStatus.values()) {
                    if (value.code == code) {
                        this.status = value;
                    }
                }
                return true;
            }
            case 3:
                // A repeated field 3 overwrites the flag with the latest value.
                this.requiresConfirmation = reader.readBool();
                return true;
            case 4:
                if (this.conflicts == null) {
                    this.conflicts = new ArrayList<>();
                }
                // The cast throws ClassCastException if the nested message is not a
                // ProfileConflict.
                this.conflicts.add((ProfileConflict) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(ProfileResponse.class)) {
            throw new RuntimeException(ProfileResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3140);
        // The constant's code is written, not its ordinal, so it matches the lookup in readField.
        if (this.status != null) {
            out.writeEnum(2, this.status.code);
        }
        // False is never written. Because an absent field 3 leaves the flag at its default false,
        // both cases read back the same.
        if (this.requiresConfirmation) {
            out.writeBool(3, true);
        }
        if (this.conflicts != null) {
            for (ProfileConflict item : this.conflicts) {
                out.writeMessage(4, withTypes, withTypes ? ProfileConflict.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ProfileResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // Each field goes through its own masking call before printing.
        w.field(2, "status", LogMasking.maskValue(1, this.status));
        w.field(3, "requiresConfirmation", LogMasking.maskValue(1, this.requiresConfirmation));
        w.field(4, "conflicts", LogMasking.hideMessageList(this.conflicts));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
