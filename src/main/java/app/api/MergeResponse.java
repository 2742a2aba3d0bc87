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

/** Message id 3139; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class MergeResponse implements Message2 {
    public app.model.ResultCode status;
    public boolean requiresConfirmation;
    public ArrayList<ProfileConflict> conflicts;
    public MergeResult result;

    @Override
    public int getId() {
        return 3139;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.status = app.model.ResultCode.fromCode(reader.readInt());
                return true;
            case 3:
                this.requiresConfirmation = reader.readBool();
                return true;
            case 4:
                if (this.conflicts == null) {
                    this.conflicts = new ArrayList<>();
                }
                this.conflicts.add((ProfileConflict) reader.readMessage(registry));
                return true;
            case 5:
                this.result = MergeResult.fromCode(reader.readInt());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(MergeResponse.class)) {
            throw new RuntimeException(MergeResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3139);
        if (this.status != null) {
            out.writeEnum(2, this.status.code);
        }
        if (this.requiresConfirmation) {
            out.writeBool(3, true);
        }
        if (this.conflicts != null) {
            for (ProfileConflict item : this.conflicts) {
                out.writeMessage(4, withTypes, withTypes ? ProfileConflict.class : null, item);
            }
        }
        if (this.result != null) {
            out.writeEnum(5, this.result.code);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("MergeResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "status", LogMasking.maskValue(1, this.status));
        w.field(3, "requiresConfirmation", LogMasking.maskValue(1, this.requiresConfirmation));
        w.field(4, "conflicts", LogMasking.hideMessageList(this.conflicts));
        w.field(5, "result", LogMasking.maskValue(1, this.result));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
