/*
 * Holds a repeated list of ApiAddPaymentAccountInfo messages and moves it between ProtoReader
 * input, AnimatedViewHolder output and a masked text form. mergeFrom is called once per incoming
 * field and appends one element for each tag 2 it sees. writeTo emits the type marker and then
 * every element in list order. appendFieldsTo and toString render the list through LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ApiAddPaymentAccountInfoResponse implements Message2 {
    /**
     * Stays null until the first tag 2 arrives, and writeTo skips a null list.
     */
    public ArrayList<ApiAddPaymentAccountInfo> addPaymentAccountInfos;

    @Override
    public final int getId() {
        return 1115;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so an empty response counts as complete.
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) {
        if (tag != 2) {
            return false;
        }
        // The list is created on first use so that each tag 2 read adds to it; three tag 2 fields
        // give a three-element list in arrival order.
        if (this.addPaymentAccountInfos == null) {
            this.addPaymentAccountInfos = new ArrayList<>();
        }
        this.addPaymentAccountInfos.add((ApiAddPaymentAccountInfo) input.readMessage(construct));
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(ApiAddPaymentAccountInfoResponse.class)) {
            out.writeType(1, 1115);
            if (messageClass != null && messageClass.equals(ApiAddPaymentAccountInfoResponse.class)) {
                messageClass = null;
            }
            if (messageClass != null) {
                return;
            }
            ArrayList<ApiAddPaymentAccountInfo> arrayList = this.addPaymentAccountInfos;
            if (arrayList != null) {
                Iterator<ApiAddPaymentAccountInfo> it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each element is written under field 2 with a null class hint, whatever
                    // toString is.
                    out.writeMessage(2, toString, null, it.next());
                }
                return;
            }
            return;
        }
        // Thrown for any other non-null target class, before anything is written.
        throw new RuntimeException(StringUtil.join(String.valueOf(ApiAddPaymentAccountInfoResponse.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("ApiAddPaymentAccountInfoResponse{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        new TextFieldWriter(result, filter).writeListField("addPaymentAccountInfos", LogMasking.hideMessageList(this.addPaymentAccountInfos), 2);
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
