/*
 * Carries a payment method name as message id 3194. readField takes tag 2 as a string, and writeTo
 * emits the id at tag 1 and the string only when it is not null. appendTo prints the string
 * through LogMasking.maskValue, and toString reuses appendTo with FieldFilter.NONE.
 */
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

/** Message id 3194; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class OrderPaymentInfo implements Message2 {
    public String method;

    @Override
    public int getId() {
        return 3194;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // A later tag 2 in the same input replaces the earlier value instead of adding to
                // it.
                this.method = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(OrderPaymentInfo.class)) {
            throw new RuntimeException(OrderPaymentInfo.class + " does not extends " + cls);
        }
        out.writeInt(1, 3194);
        // An empty string is still written; only null counts as unset.
        if (this.method != null) {
            out.writeString(2, this.method);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("OrderPaymentInfo{");
        // A collapsed filter prints OrderPaymentInfo{..} and returns before any field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "method", LogMasking.maskValue(1, this.method));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
