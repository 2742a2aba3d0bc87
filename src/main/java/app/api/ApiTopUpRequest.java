/*
 * Holds a top-up request made of a payment account id and an amount. Fields are read one at a time
 * through mergeFrom. writeTo emits the message id as field 1 and then hands off to writeFields.
 * isInitialized and writeFields both treat the two fields as required, and writeAsString prints
 * them through log masking.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public class ApiTopUpRequest implements Message2 {

    /**
     * Message type id; writeTo emits it as field 1, so the payload fields start at number 2.
     */
    public static final int ID = 1117;

    public EntityId paymentAccountId;
    public MoneyMessage money;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean isInitialized() {
        if (paymentAccountId == null || money == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns false for any number other than 2 or 3 so the caller can treat the field as unknown.
     * A repeated field number overwrites the earlier value.
     */
    @Override
    public boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) throws IOException {
        switch (number) {
            case 2:
                paymentAccountId = (EntityId) p.readMessage(view);
                break;
            case 3:
                money = (MoneyMessage) p.readMessage(view);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(ApiTopUpRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        writeFields(p, tagged, to);
    }

    /**
     * Writes fields in number order. A missing required field throws RequiredFieldException after
     * earlier fields have already been written. A target class other than null or this class
     * writes nothing.
     */
    public void writeFields(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if ((to != null && to.equals(ApiTopUpRequest.class) ? null : to) == null) {
            if (paymentAccountId == null) {
                throw new RequiredFieldException("ApiTopUpRequest", "paymentAccountId");
            }
            p.writeMessage(2, tagged, tagged ? EntityId.class : null, paymentAccountId);
            if (money == null) {
                throw new RequiredFieldException("ApiTopUpRequest", "money");
            }
            p.writeMessage(3, tagged, tagged ? MoneyMessage.class : null, money);
        }
    }

    @Override
    public void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("ApiTopUpRequest{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        TextFieldWriter tfw = new TextFieldWriter(w, filter);
        // The trailing star marks the fields that isInitialized requires.
        tfw.writeField(2, "paymentAccountId*", LogMasking.maskRecord(paymentAccountId, 1));
        tfw.writeField(3, "money*", LogMasking.hideMessage(money));
        w.write("}");
    }

    @Override
    public String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
