/*
 * Request message 297 names an order by a required EntityId in field 2, with optional offer and
 * proposal ids in fields 3 and 4. readField stores each id by its field number and returns false
 * for any other number, and isInitialized checks only orderId. writeTo writes the message id, then
 * orderId, then each non-null optional id, and throws RequiredFieldException when orderId is null.
 * appendFields renders all three ids through LogMasking.maskRecord for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class TripRouteVariantsRequest implements Message2 {
    public static final int MESSAGE_ID = 297;

    /**
     * Required field; both isInitialized and writeTo depend on it being non-null.
     */
    public EntityId orderId;
    public EntityId offerId;
    public EntityId proposalId;

    @Override
    public boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) {
        switch (field) {
            case 2:
                // A repeated field 2 keeps only the last id read.
                this.orderId = (EntityId) reader.readMessage(expandableViewBase);
                break;
            case 3:
                this.offerId = (EntityId) reader.readMessage(expandableViewBase);
                break;
            case 4:
                this.proposalId = (EntityId) reader.readMessage(expandableViewBase);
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
        // A null cls or this exact class writes the whole message; any other class writes nothing
        // and reaches the RuntimeException at the end.
        if (cls == null || cls.equals(TripRouteVariantsRequest.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(TripRouteVariantsRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                if (this.orderId != null) {
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, this.orderId);
                    // offerId and proposalId are checked separately, so either, both or neither
                    // may be written.
                    if (this.offerId != null) {
                        animatedViewHolder.writeMessage(3, z, z ? EntityId.class : null, this.offerId);
                    }
                    if (this.proposalId != null) {
                        animatedViewHolder.writeMessage(4, z, z ? EntityId.class : null, this.proposalId);
                        return;
                    }
                    return;
                }
                // Reached only when orderId is null, after the message id has already been
                // written.
                throw new RequiredFieldException("TripRouteVariantsRequest", "orderId");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(TripRouteVariantsRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("TripRouteVariantsRequest{");
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The asterisk in orderId* marks the required field.
        textFieldWriter.writeField(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.writeField(3, "offerId", LogMasking.maskRecord(this.offerId, 1));
        textFieldWriter.writeField(4, "proposalId", LogMasking.maskRecord(this.proposalId, 1));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
