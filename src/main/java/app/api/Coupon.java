/*
 * Maps a coupon message (id 267) between the wire and Java. readField fills amount from tag 2 and
 * percent from tag 3, writeTo puts the id at tag 1 and then each set field, and appendTo builds
 * the text that toString returns. Both fields start null and stay null when their tags are absent.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 267; its fields are read, written and printed like its neighbours'. */
public final class Coupon implements Message2 {
    public Amount amount;
    /**
     * Boxed so that an absent percent (null) differs from 0.0. A percent of 0.0 is still written,
     * since writeTo checks for null, not for zero.
     */
    public Double percent;

    @Override
    public int getId() {
        return 267;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.amount = (Amount) reader.readMessage(registry);
                return true;
            case 3:
                this.percent = reader.readDouble();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A non-null cls other than Coupon stops writing with a RuntimeException before anything
        // is emitted.
        if (cls != null && !cls.equals(Coupon.class)) {
            throw new RuntimeException(Coupon.class + " does not extends " + cls);
        }
        out.writeInt(1, 267);
        if (this.amount != null) {
            out.writeMessage(2, withTypes, withTypes ? Amount.class : null, this.amount);
        }
        if (this.percent != null) {
            out.writeDouble(3, this.percent);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("Coupon{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "amount", LogMasking.hideMessage(this.amount));
        w.field(3, "percent", LogMasking.maskValue(1, this.percent));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
