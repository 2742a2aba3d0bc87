/*
 * Extends the base payment-account message with twelve boolean flags on tags 7 to 18. Reading
 * tries those tags first and hands every other tag to the base. Writing puts the base's fields
 * first, then each flag that is true. The text form follows the same order inside one
 * ApiPayGateAccountInfo{...} block. A cls argument naming another class makes writeTo hand the
 * whole write to the base.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3119: a pay-gate account, ApiAddPaymentAccountInfo's fields (2 to 6) and its own flags from 7, in the order that its callers first use them. Unset flags are not written. */
public final class ApiPayGateAccountInfo extends ApiAddPaymentAccountInfo {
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
        // Each tag from 7 to 18 maps to exactly one flag; a tag seen twice keeps the last value
        // read.
        switch (field) {
            case 7:
                this.payGateFlag = reader.readBool();
                return true;
            case 8:
                this.payGateY0 = reader.readBool();
                return true;
            case 9:
                this.payGateZ0 = reader.readBool();
                return true;
            case 10:
                this.payGateA0 = reader.readBool();
                return true;
            case 11:
                this.payGateV = reader.readBool();
                return true;
            case 12:
                this.payGateW = reader.readBool();
                return true;
            case 13:
                this.payGateX = reader.readBool();
                return true;
            case 14:
                this.payGateY = reader.readBool();
                return true;
            case 15:
                this.payGateZ = reader.readBool();
                return true;
            case 16:
                this.payGateT0 = reader.readBool();
                return true;
            case 17:
                this.payGateU0 = reader.readBool();
                return true;
            case 18:
                this.payGateX0 = reader.readBool();
                return true;
            default:
                // Any tag outside 7 to 18 goes to the base, so the base's fields 2 to 6 and its
                // answer for unknown tags apply unchanged.
                return super.readField(reader, registry, field);
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Any cls other than null or this class is passed to the base's writeTo as is, and this
        // method writes nothing itself.
        if (cls != null && !cls.equals(ApiPayGateAccountInfo.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        // Tag 1 carries id 3119 ahead of every field.
        out.writeInt(1, 3119);
        // Passing null makes writeFields emit the base's fields and then the set flags.
        writeFields(out, withTypes, null);
    }

    /** The base's fields, then these when cls is null or this class. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // This class counts as the full form, so it becomes null. For example, cls =
        // ApiPayGateAccountInfo.class writes tags 2 to 18, while cls =
        // ApiAddPaymentAccountInfo.class writes only what the base writes.
        if (cls != null && cls.equals(ApiPayGateAccountInfo.class)) {
            cls = null;
        }
        // The base goes first so its tags precede tags 7 to 18 in the output.
        super.writeFields(out, withTypes, cls);
        if (cls == null) {
            // False is the default, so only true flags are written; a reader that never sees a tag
            // leaves that flag false, and the value comes back the same.
            if (this.payGateFlag) {
                out.writeBool(7, this.payGateFlag);
            }
            if (this.payGateY0) {
                out.writeBool(8, this.payGateY0);
            }
            if (this.payGateZ0) {
                out.writeBool(9, this.payGateZ0);
            }
            if (this.payGateA0) {
                out.writeBool(10, this.payGateA0);
            }
            if (this.payGateV) {
                out.writeBool(11, this.payGateV);
            }
            if (this.payGateW) {
                out.writeBool(12, this.payGateW);
            }
            if (this.payGateX) {
                out.writeBool(13, this.payGateX);
            }
            if (this.payGateY) {
                out.writeBool(14, this.payGateY);
            }
            if (this.payGateZ) {
                out.writeBool(15, this.payGateZ);
            }
            if (this.payGateT0) {
                out.writeBool(16, this.payGateT0);
            }
            if (this.payGateU0) {
                out.writeBool(17, this.payGateU0);
            }
            if (this.payGateX0) {
                out.writeBool(18, this.payGateX0);
            }
        }
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        out.append("ApiPayGateAccountInfo{");
        // A collapsed filter yields just ApiPayGateAccountInfo{..} and skips both the base and the
        // flags.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        // The base's text is appended after the opening brace and before the flags.
        super.appendFields(out, filter);
        TextFieldWriter w = new TextFieldWriter(out, filter);
        // Every flag, true or false, is passed through LogMasking.maskValue(1, ...) before it
        // reaches the field writer.
        w.field(7, "payGateFlag", LogMasking.maskValue(1, this.payGateFlag));
        w.field(8, "payGateY0", LogMasking.maskValue(1, this.payGateY0));
        w.field(9, "payGateZ0", LogMasking.maskValue(1, this.payGateZ0));
        w.field(10, "payGateA0", LogMasking.maskValue(1, this.payGateA0));
        w.field(11, "payGateV", LogMasking.maskValue(1, this.payGateV));
        w.field(12, "payGateW", LogMasking.maskValue(1, this.payGateW));
        w.field(13, "payGateX", LogMasking.maskValue(1, this.payGateX));
        w.field(14, "payGateY", LogMasking.maskValue(1, this.payGateY));
        w.field(15, "payGateZ", LogMasking.maskValue(1, this.payGateZ));
        w.field(16, "payGateT0", LogMasking.maskValue(1, this.payGateT0));
        w.field(17, "payGateU0", LogMasking.maskValue(1, this.payGateU0));
        w.field(18, "payGateX0", LogMasking.maskValue(1, this.payGateX0));
        out.append("}");
    }

    @Override
    public String toString() {
        // Each call builds a new TextWriter and renders with FieldFilter.NONE.
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.NONE);
        return out.toString();
    }
}
