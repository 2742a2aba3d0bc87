/*
 * Response to a wallet top-up carrying one required ApiPaymentOrder on tag 2. readField() stores
 * it and isInitialized() reports whether it is present. write() emits type id 1472 and then the
 * order, throwing RequiredFieldException when the order is null. writeText() renders the order by
 * hand instead of through TextFieldWriter, consulting the FieldFilter's per-field info for tag 2.
 */
package app.api;

import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldInfo;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import text.TextWriter;
import java.io.IOException;

public final class ApiWalletTopUpResponse implements Message2 {
    public ApiPaymentOrder paymentOrder;

    @Override
    public final int getId() {
        return 1472;
    }

    @Override
    public final boolean isInitialized() {
        return this.paymentOrder != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) {
        // Any tag other than 2 returns false, leaving it to the caller.
        if (tag != 2) {
            return false;
        }
        this.paymentOrder = (ApiPaymentOrder) reader.readMessage(registry);
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(ApiWalletTopUpResponse.class)) {
            writer.writeInt(1, 1472);
            Class cls = (clazz == null || !clazz.equals(ApiWalletTopUpResponse.class)) ? clazz : null;
            if (cls == null) {
                if (this.paymentOrder != null) {
                    writer.writeMessage(2, embedded, embedded ? ApiPaymentOrder.class : cls, this.paymentOrder);
                    return;
                }
                // Reached only for a null paymentOrder; the type id has already been written at
                // this point.
                throw new RequiredFieldException("ApiWalletTopUpResponse", "paymentOrder");
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ApiWalletTopUpResponse.class);
        sb.append(" does not extends ");
        sb.append(clazz);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("ApiWalletTopUpResponse{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        Message2 hideMessage = LogMasking.hideMessage(this.paymentOrder);
        FieldInfo fieldInfo = fieldFilter.fieldInfo(2);
        // The field is printed unless the filter hides tag 2, or unless the masked order is null
        // and the filter does not ask for nulls. For example, a null order under a filter that
        // shows nulls prints paymentOrder*=null.
        if (!fieldInfo.isHidden() && (hideMessage != null || fieldInfo.showsNull())) {
            writer.builder.append("paymentOrder*");
            writer.append("=");
            // A non-null value is either collapsed to {..} or written nested with the same field
            // info.
            if (hideMessage == null) {
                writer.append("null");
            } else if (fieldInfo.isCollapsed()) {
                writer.append("{..}");
            } else {
                OptionalFieldWriter.writeNested(hideMessage, fieldInfo, writer);
            }
        }
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
