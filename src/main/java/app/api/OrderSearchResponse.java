/*
 * Carries a list of order summaries as a message with type id 531, each summary under tag 2.
 * readField appends one summary per tag 2 occurrence and returns false for any other tag; write
 * emits the type id under tag 1 and then every summary in list order. There are no required
 * fields, so isInitialized is always true. describe prints the whole list as one field named
 * orders.
 */
package app.api;

import text.TextWriter;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class OrderSearchResponse implements Message2 {
    /**
     * Stays null until the first tag 2 is read or a caller assigns a list; elements must be
     * OrderSummaryMessage, since write casts each one.
     */
    public ArrayList orders;

    @Override // Message2
    public final int getId() {
        return 531;
    }

    @Override // Message2
    public final boolean isInitialized() {
        return true;
    }

    @Override // Message2
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) {
        if (tag != 2) {
            return false;
        }
        if (this.orders == null) {
            this.orders = new ArrayList();
        }
        // Each tag 2 appends one OrderSummaryMessage in input order. Repeats add and never replace.
        this.orders.add((OrderSummaryMessage) input.readMessage(extensionRegistry));
        return true;
    }

    @Override // Message2
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class superType) throws IOException {
        // Any superType other than null or this class throws, since this message has no parent
        // type to delegate to.
        if (superType == null || superType.equals(OrderSearchResponse.class)) {
            output.writeInt(1, 531);
            Class bodyType = (superType == null || superType.equals(OrderSearchResponse.class)) ? null : superType;
            if (bodyType == null) {
                ArrayList arrayList = this.orders;
                // A null or empty list writes nothing after the type id, and reading that output
                // into a fresh instance leaves orders null rather than empty.
                if (arrayList != null) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        OrderSummaryMessage orderSummary = (OrderSummaryMessage) it2.next();
                        output.writeMessage(2, explicitZeroDefaults, explicitZeroDefaults ? OrderSummaryMessage.class : null, orderSummary);
                    }
                }
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(OrderSearchResponse.class), " does not extends ", String.valueOf(superType)));
        }
    }

    @Override // Message2
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("OrderSearchResponse{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        new TextFieldWriter(builder, filter).appendList("orders", LogMasking.hideMessageList(this.orders), 2);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public OrderSearchResponse() {
    }
}
