package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3159; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class RemoteConfig implements Message2 {
    public Boolean showCostEnabled;
    public boolean confirmLocked;
    public boolean tollsNotIncluded;

    @Override
    public int getId() {
        return 3159;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.showCostEnabled = reader.readBool();
                return true;
            case 3:
                this.confirmLocked = reader.readBool();
                return true;
            case 4:
                this.tollsNotIncluded = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(RemoteConfig.class)) {
            throw new RuntimeException(RemoteConfig.class + " does not extends " + cls);
        }
        out.writeInt(1, 3159);
        if (this.showCostEnabled != null) {
            out.writeBool(2, this.showCostEnabled);
        }
        if (this.confirmLocked) {
            out.writeBool(3, true);
        }
        if (this.tollsNotIncluded) {
            out.writeBool(4, true);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("RemoteConfig{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "showCostEnabled", LogMasking.maskValue(1, this.showCostEnabled));
        w.field(3, "confirmLocked", LogMasking.maskValue(1, this.confirmLocked));
        w.field(4, "tollsNotIncluded", LogMasking.maskValue(1, this.tollsNotIncluded));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
