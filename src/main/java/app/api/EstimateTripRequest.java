/*
 * Request message 988 carries a required OrderDetails in field 2 and an optional
 * recalculateEstimations flag in field 3. readField sets each one by field number, and
 * isInitialized reports whether orderDetails is present. writeTo refuses to serialize without
 * orderDetails and throws RequiredFieldException after the message id has already been written.
 * appendFields builds the log text that toString returns.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class EstimateTripRequest implements Message2 {
    public static final int MESSAGE_ID = 988;

    public OrderDetails orderDetails;
    /**
     * Defaults to false and is set only when field 3 arrives, so a message without field 3 and one
     * carrying false decode the same way.
     */
    public boolean recalculateEstimations;

    @Override
    public boolean isInitialized() {
        return this.orderDetails != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        switch (field) {
            case 2:
                // A repeated field 2 replaces the earlier OrderDetails reference instead of
                // combining them.
                this.orderDetails = (OrderDetails) reader.readMessage(expandableViewBase);
                break;
            case 3:
                this.recalculateEstimations = reader.readBool();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // A null cls or this exact class writes the full message; any other class falls through to
        // the RuntimeException at the end without writing anything.
        if (cls == null || cls.equals(EstimateTripRequest.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(EstimateTripRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                if (this.orderDetails != null) {
                    animatedViewHolder.writeMessage(2, z, z ? OrderDetails.class : null, this.orderDetails);
                    // Only true goes on the wire; false is left out.
                    if (this.recalculateEstimations) {
                        animatedViewHolder.writeBool(3, this.recalculateEstimations);
                        return;
                    }
                    return;
                }
                // Reached only when orderDetails is null.
                throw new RequiredFieldException("EstimateTripRequest", "orderDetails");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(EstimateTripRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("EstimateTripRequest{");
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The trailing asterisk marks orderDetails as the field that isInitialized and writeTo
        // require.
        textFieldWriter.writeField(2, "orderDetails*", LogMasking.hideMessage(this.orderDetails));
        OptionalFieldWriter.writeOptional(this.recalculateEstimations, 1, textFieldWriter, 3, "recalculateEstimations");
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
