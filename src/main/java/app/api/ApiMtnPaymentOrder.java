/*
 * Extends the parent payment order with one optional string under tag 19, with type id 1390, and
 * chains every step to the parent. write emits the type id and then calls writeFields, which
 * writes the parent's fields before tag 19. readField falls back to the parent for any other tag.
 * toText nests the parent's text before appending paymentInstruction.
 */
package app.api;

import proto.ProtoReader;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class ApiMtnPaymentOrder extends ApiPaymentOrder {
    public String paymentInstruction;

    @Override
    public final void writeFields(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        // Clearing cls when it names this class lets the parent write all of its fields, and the
        // null check below then adds tag 19; a null paymentInstruction is simply left out.
        if (cls != null && cls.equals(ApiMtnPaymentOrder.class)) {
            cls = null;
        }
        super.writeFields(animatedViewHolder, typed, cls);
        if (cls == null) {
            String paymentInstruction = this.paymentInstruction;
            if (paymentInstruction != null) {
                animatedViewHolder.writeString(19, paymentInstruction);
            }
        }
    }

    @Override
    public final int getId() {
        return 1390;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag != 19) {
            return super.readField(protoReader, registry, tag);
        }
        this.paymentInstruction = protoReader.readString();
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        // Any other target class is handed to the parent's write rather than rejected here.
        if (cls == null || cls.equals(ApiMtnPaymentOrder.class)) {
            animatedViewHolder.writeTypeId(1, 1390);
            writeFields(animatedViewHolder, typed, cls);
            return;
        }
        super.write(animatedViewHolder, typed, cls);
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiMtnPaymentOrder{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        // The parent's text goes inside this class's braces, and afterSeparator continues the same
        // field list with paymentInstruction after it.
        super.toText(textWriter, fieldFilter);
        OptionalFieldWriter.afterSeparator(textWriter, ", ", textWriter, fieldFilter).addText(19, "paymentInstruction", LogMasking.text(1, this.paymentInstruction));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
