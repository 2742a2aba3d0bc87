/*
 * Carries an order preparation request as message 1502. It has an optional orderId under tag 1,
 * and the required primaryCustomerOrderDetails and measurement under tags 2 and 3. readField fills
 * one field per tag. write emits id 1502 under tag 1, then the fields in tag order, throwing
 * RequiredFieldException for a missing required one. describe produces the masked text that
 * toString returns.
 */
package app.api;

import java.io.IOException;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.Measurement;
import text.TextWriter;
import fields.TextFieldWriter;

public final class PrepareOrderCustomerRequest implements Message2 {
    public PrimaryCustomerOrderDetails primaryCustomerOrderDetails;
    public Measurement measurement;
    public EntityId orderId;

    @Override
    public int getId() {
        return 1502;
    }

    @Override
    public boolean hasRequiredFields() {
        // orderId is left out of this check, so a request without one still counts as complete.
        return (this.primaryCustomerOrderDetails != null) && (this.measurement != null);
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws ProtoReadException {
        switch (tag) {
            case 1:
                this.orderId = (EntityId) r.readMessage(env);
                return true;
            case 2:
                this.primaryCustomerOrderDetails = (PrimaryCustomerOrderDetails) r.readMessage(env);
                return true;
            case 3:
                // The measurement int goes through Measurement.fromValue, and whatever that
                // returns is stored as is.
                this.measurement = Measurement.fromValue(r.readInt());
                return true;
        }
        return false;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        // Any limit other than this class throws; a limit equal to it is cleared so all fields are
        // written.
        if (limit != null && !limit.equals(PrepareOrderCustomerRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(PrepareOrderCustomerRequest.class), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 1502);
        if (limit != null && limit.equals(PrepareOrderCustomerRequest.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        if (this.orderId != null) {
            w.writeMessage(1, ng, ng ? EntityId.class : null, this.orderId);
        }
        // Because orderId may already have been written, a missing details field throws with
        // partial output in w; the same holds for measurement after details.
        if (this.primaryCustomerOrderDetails == null) {
            throw new RequiredFieldException("PrepareOrderCustomerRequest", "primaryCustomerOrderDetails");
        }
        w.writeMessage(2, ng, ng ? PrimaryCustomerOrderDetails.class : null, this.primaryCustomerOrderDetails);
        if (this.measurement == null) {
            throw new RequiredFieldException("PrepareOrderCustomerRequest", "measurement");
        }
        w.writeEnum(3, this.measurement.value);
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("PrepareOrderCustomerRequest{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        TextFieldWriter tw = new TextFieldWriter(w, filter);
        tw.appendMessage(1, "orderId", LogMasking.maskRecord(this.orderId, 1));
        // Details are passed through hideMessage and orderId through maskRecord; starred names
        // mark the required fields.
        tw.appendMessage(2, "primaryCustomerOrderDetails*", LogMasking.hideMessage(this.primaryCustomerOrderDetails));
        tw.appendValue("measurement*", 3, LogMasking.maskValue(1, this.measurement));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
