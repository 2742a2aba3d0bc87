/*
 * Holds a driver's unpaid report as a tagged message with id 407. readField fills one field per
 * tag as a ProtoReader walks the input. write emits the id under tag 1, then orderId, reason and
 * comment. describe builds a masked text form, which toString uses. orderId and reason are
 * required, while comment is optional and skipped on write when null. The required checks happen
 * inside write, so hasRequiredFields tells a caller beforehand whether write will throw.
 */
package app.api;

import java.io.IOException;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import text.TextWriter;
import fields.TextFieldWriter;

public final class DriverUnpaidReportMessage implements Message2 {
    public UnpaidReason reason;
    public String comment;
    public EntityId orderId;

    @Override
    public int getId() {
        return 407;
    }

    @Override
    public boolean hasRequiredFields() {
        return (this.orderId != null) && (this.reason != null);
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        switch (tag) {
            case 1:
                this.orderId = (EntityId) r.readMessage(env);
                return true;
            case 2:
                // The reason int is mapped by hand: 1 gives WRONG_PRICE, 2 gives NO_FUNDS, and any
                // other number, such as 3, leaves reason null, so hasRequiredFields then returns
                // false.
                int reasonValue = r.readInt();
                switch (reasonValue) {
                    case 1:
                        this.reason = UnpaidReason.WRONG_PRICE;
                        break;
                    case 2:
                        this.reason = UnpaidReason.NO_FUNDS;
                        break;
                    default:
                        this.reason = null;
                        break;
                }
                return true;
            case 3:
                this.comment = r.readString();
                return true;
        }
        // Tags other than 1, 2 and 3 return false and leave every field unchanged.
        return false;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        // A limit naming any other class throws; a limit naming this class is then cleared so all
        // fields are written.
        if (limit != null && !limit.equals(DriverUnpaidReportMessage.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DriverUnpaidReportMessage.class), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 407);
        if (limit != null && limit.equals(DriverUnpaidReportMessage.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        if (this.orderId == null) {
            throw new RequiredFieldException("DriverUnpaidReportMessage", "orderId");
        }
        w.writeMessage(1, ng, ng ? EntityId.class : null, this.orderId);
        // This check runs after orderId has already been written, so a null reason throws with
        // part of the message already in w.
        if (this.reason == null) {
            throw new RequiredFieldException("DriverUnpaidReportMessage", "reason");
        }
        w.writeEnum(2, this.reason.value);
        if (this.comment != null) {
            w.writeString(3, this.comment);
        }
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("DriverUnpaidReportMessage{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        TextFieldWriter tw = new TextFieldWriter(w, filter);
        // A trailing * in a field name marks the fields that write requires.
        tw.appendMessage(1, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        tw.appendValue("reason*", 2, LogMasking.maskValue(1, this.reason));
        tw.appendText(3, "comment", LogMasking.maskText(1, this.comment));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
