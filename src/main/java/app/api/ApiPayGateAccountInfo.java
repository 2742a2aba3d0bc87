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

/** Message id 3119; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class ApiPayGateAccountInfo implements Message2 {
    public boolean payGateFlag;
    public boolean payGateY0;
    public boolean payGateZ0;
    public boolean payGateA0;
    public boolean payGateV;
    public boolean payGateW;
    public boolean payGateX;
    public boolean payGateY;
    public boolean payGateZ;
    public boolean payGateT0;
    public boolean payGateU0;
    public boolean payGateX0;

    @Override
    public int getId() {
        return 3119;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.payGateFlag = reader.readBool();
                return true;
            case 3:
                this.payGateY0 = reader.readBool();
                return true;
            case 4:
                this.payGateZ0 = reader.readBool();
                return true;
            case 5:
                this.payGateA0 = reader.readBool();
                return true;
            case 6:
                this.payGateV = reader.readBool();
                return true;
            case 7:
                this.payGateW = reader.readBool();
                return true;
            case 8:
                this.payGateX = reader.readBool();
                return true;
            case 9:
                this.payGateY = reader.readBool();
                return true;
            case 10:
                this.payGateZ = reader.readBool();
                return true;
            case 11:
                this.payGateT0 = reader.readBool();
                return true;
            case 12:
                this.payGateU0 = reader.readBool();
                return true;
            case 13:
                this.payGateX0 = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiPayGateAccountInfo.class)) {
            throw new RuntimeException(ApiPayGateAccountInfo.class + " does not extends " + cls);
        }
        out.writeInt(1, 3119);
        if (this.payGateFlag) {
            out.writeBool(2, true);
        }
        if (this.payGateY0) {
            out.writeBool(3, true);
        }
        if (this.payGateZ0) {
            out.writeBool(4, true);
        }
        if (this.payGateA0) {
            out.writeBool(5, true);
        }
        if (this.payGateV) {
            out.writeBool(6, true);
        }
        if (this.payGateW) {
            out.writeBool(7, true);
        }
        if (this.payGateX) {
            out.writeBool(8, true);
        }
        if (this.payGateY) {
            out.writeBool(9, true);
        }
        if (this.payGateZ) {
            out.writeBool(10, true);
        }
        if (this.payGateT0) {
            out.writeBool(11, true);
        }
        if (this.payGateU0) {
            out.writeBool(12, true);
        }
        if (this.payGateX0) {
            out.writeBool(13, true);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ApiPayGateAccountInfo{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "payGateFlag", LogMasking.maskValue(1, this.payGateFlag));
        w.field(3, "payGateY0", LogMasking.maskValue(1, this.payGateY0));
        w.field(4, "payGateZ0", LogMasking.maskValue(1, this.payGateZ0));
        w.field(5, "payGateA0", LogMasking.maskValue(1, this.payGateA0));
        w.field(6, "payGateV", LogMasking.maskValue(1, this.payGateV));
        w.field(7, "payGateW", LogMasking.maskValue(1, this.payGateW));
        w.field(8, "payGateX", LogMasking.maskValue(1, this.payGateX));
        w.field(9, "payGateY", LogMasking.maskValue(1, this.payGateY));
        w.field(10, "payGateZ", LogMasking.maskValue(1, this.payGateZ));
        w.field(11, "payGateT0", LogMasking.maskValue(1, this.payGateT0));
        w.field(12, "payGateU0", LogMasking.maskValue(1, this.payGateU0));
        w.field(13, "payGateX0", LogMasking.maskValue(1, this.payGateX0));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
