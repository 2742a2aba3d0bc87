/*
 * Wraps a single required payment order, stored under field 2 of message type 1140. readField
 * stores the nested order returned by the reader. writeTo emits the type id under field 1 and then
 * the order, and throws when the order is absent. appendFields prints the order according to the
 * filter's state for field 2.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;

public final class ApiUpdateTopUpPaymentOrderMessage implements Message2 {

    public ApiPaymentOrder paymentOrder;

    @Override
    public int getId() {
        return 1140;
    }

    @Override
    public boolean isInitialized() {
        // Matches the check in writeTo: a null order makes this false and makes writeTo throw.
        return this.paymentOrder != null;
    }

    @Override
    public boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int paramInt) {
        switch (paramInt) {
            default:
                return false;
            case 2:
                // The reader's result is cast, so a nested message of any other type throws
                // ClassCastException here.
                paymentOrder = ((ApiPaymentOrder) paramProtoReader.readMessage(paramExpandableViewBase));
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass)
            throws IOException {
        Object localObject = null;
        if ((paramClass != null) && (!paramClass.equals(ApiUpdateTopUpPaymentOrderMessage.class))) {
            throw new RuntimeException(ApiUpdateTopUpPaymentOrderMessage.class + " does not extends " + paramClass);
        }
        paramAnimatedViewHolder.writeInt(1, 1140);
        if ((paramClass != null) && (paramClass.equals(ApiUpdateTopUpPaymentOrderMessage.class))) {
            paramClass = (Class<?>) localObject;
        }
        if (paramClass == null) {
            if (paymentOrder == null) {
                // Thrown after the type id has already been written, so a failed call leaves the
                // id in the holder.
                throw new RequiredFieldException("ApiUpdateTopUpPaymentOrderMessage", "paymentOrder");
            }
            // When the flag is set, the nested class is passed along with it; otherwise null is
            // passed in its place.
            paramAnimatedViewHolder.writeMessage(2, paramBoolean, paramBoolean ? ApiPaymentOrder.class : null, paymentOrder);
        }
    }

    @Override
    public void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter) {
        paramTextWriter.append("ApiUpdateTopUpPaymentOrderMessage{");
        if (paramFieldFilter.isExhausted()) {
            paramTextWriter.append("..}");
            return;
        }
        Object localObject = LogMasking.hideMessage(paymentOrder);
        FieldState localFieldState = paramFieldFilter.forField(2);
        // The order is shown only when the filter does not hide field 2 and either the order is
        // non-null or the filter asks for nulls to be shown.
        if ((!localFieldState.isHidden()) && ((localObject != null) || (localFieldState.showsNull()))) {
            // The trailing * marks this as the field that isInitialized requires.
            paramTextWriter.builder.append("paymentOrder*");
            paramTextWriter.append("=");
            if (localObject == null) {
                paramTextWriter.append("null");
            } else if (localFieldState.isCollapsed()) {
                // A collapsed state prints {..} instead of the nested body, so the order's own
                // fields are never visited.
                paramTextWriter.append("{..}");
            } else {
                OptionalFieldWriter.appendNested((Message2) localObject, localFieldState, paramTextWriter);
            }
        }
        paramTextWriter.append("}");
    }

    @Override
    public String toString() {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }

}
